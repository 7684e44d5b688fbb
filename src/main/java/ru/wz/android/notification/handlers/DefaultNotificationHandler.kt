/*
 * Turns a push into one generic notification whose tap target depends on the push's action. handle
 * builds the intent with createIntent and passes it to DefaultNotificationView with the action's
 * value, the subject and the message, then hands the view to the bar provider. createIntent maps
 * each action to a screen intent. When a needed order or vacancy id is missing, or the action is
 * unknown, it falls back to the home screen. Nothing is kept between calls except the lazily
 * created order starter.
 */
package ru.wz.android.notification.handlers

import android.content.Intent
import android.net.Uri
import android.util.Log
import ru.wz.android.app.WZApplication
import ru.wz.android.home.HomeActivity
import ru.wz.android.notification.NotificationBarProvider
import ru.wz.android.notification.views.DefaultNotificationView
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.push.PushData
import ru.wz.android.shared.starters.CreateOrderStarter
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyActivity
import ru.wz.android.vacancies.vacancy.vacancy.VacancyActivity

/**
 * Универсальный обрабтчик [PushData] для отображения универсальных уведомлений.
 */
object DefaultNotificationHandler {

  private val TAG = this.javaClass.simpleName
  /**
   * Created on first use by the OpenCreateOrder branch, so appContext is read at that point and
   * not when the object loads.
   */
  private val createOrderStarter by lazy { CreateOrderStarter(WZApplication.appContext) }

  fun handle(barProvider: NotificationBarProvider, pushData: PushData) {
    // The same action value decides the tap intent in createIntent and is also passed to the view.
    val pushAction = pushData.data.actionEnum
    Log.v(TAG, "Handle push: ${pushData.message}")
    barProvider.showNotification(
        DefaultNotificationView(
            createIntent(pushData.data),
            pushAction.action,
            pushData.subject,
            pushData.message
        )
    )
  }

  private fun createIntent(data: PushData.Data): Intent {
    val context = WZApplication.appContext
    val pushAction = data.actionEnum
    return when(pushAction) {
      PushData.Action.OpenNewOrder -> {
        data.orderId?.let {
          // With an order id, the home screen opens on that new order; without one, the plain home
          // intent is used.
          HomeActivity.openWorkerNewOrder(context, data.orderId)
        } ?: HomeActivity.createIntent(context)
      }
      PushData.Action.OpenOrder -> {
        data.orderId?.let {
          // appContext is forced non-null only in this branch; the other branches pass the
          // nullable context on unchanged.
          OrderActivity.startIntentOpenAbout(context!!, data.orderId)
        } ?: HomeActivity.createIntent(context)
      }
      // A missing order id is passed as 0, together with the fixed arguments 0 and false.
      PushData.Action.OpenCreateOrder -> createOrderStarter.startIntent(context, data.orderId ?: 0, 0, false)
      PushData.Action.OpenNotifies -> HomeActivity.openNotify(context)
      PushData.Action.OpenNewOrders -> HomeActivity.openWorkerOrders(context)
      PushData.Action.OpenEmployerCurrentOrders -> HomeActivity.openCurrentOrders(context)
      // Both current-orders actions lead to the same home screen intent.
      PushData.Action.OpenWorkerCurrentOrders -> HomeActivity.openCurrentOrders(context)
      PushData.Action.OpenVacancyAsApplicant -> {
        data.vacancyId?.let {
          VacancyActivity.startIntent(context, data.vacancyId, null)
        } ?: HomeActivity.createIntent(context)
      }
      PushData.Action.OpenOwnVacancy -> {
        data.vacancyId?.let {
          MyVacancyActivity.startIntent(context, data.vacancyId, null)
        } ?: HomeActivity.createIntent(context)
      }
      PushData.Action.OpenPresent -> HomeActivity.openBonusesAndPromoCodes(context)
      PushData.Action.OpenUrl -> {
        Intent(Intent.ACTION_VIEW).apply {
          // Inside apply, this.data is the Intent's data, while the plain data on the right is
          // still the push data. If the push has no url, a fixed fallback address is opened.
          this.data = Uri.parse(data.url ?: "https://www.app-host.example")
        }
      }
      PushData.Action.OpenHistoryOrders -> HomeActivity.openHistoryOrders(context)
      PushData.Action.OpenDraftOrders -> HomeActivity.openDraftOrders(context)
      PushData.Action.OpenVacanciesAsApplicant -> HomeActivity.openVacancies(context)
      // Unknown actions, OpenApplication and any action not listed above all open the home screen.
      PushData.Action.UnknownAction -> HomeActivity.createIntent(context)
      PushData.Action.OpenApplication -> HomeActivity.createIntent(context)
      else -> HomeActivity.createIntent(context)
    }
  }
}
