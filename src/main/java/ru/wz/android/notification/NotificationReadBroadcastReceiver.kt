/*
 * Handles a mark-as-read action on a notification. The intent built here carries the order and
 * chat ids as extras under one fixed action. When it fires, the receiver forwards both ids to
 * PushRepository.onNotificationMarkRead. The repository is fetched from the Hilt singleton
 * component through an entry point at construction, using WZApplication.appContext.
 */
package ru.wz.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ru.wz.android.app.WZApplication
import ru.wz.android.data.push.PushRepository

class NotificationReadBroadcastReceiver : BroadcastReceiver() {
  companion object {
    const val ORDER_ID = "ru.wz.android.orderId"
    const val CHAT_ID = "ru.wz.android.chatId"
    private const val NOTIFICATION_ACTION = "ru.wz.android.NOTIFICATION_READ"
    fun createReadNotificationIntent(orderId: Int, chatId: Int): Intent {
      return Intent(WZApplication.appContext, NotificationReadBroadcastReceiver::class.java).apply {
        // The action is the same for every order; the ids travel only as extras.
        action = NOTIFICATION_ACTION
        putExtra(ORDER_ID, orderId)
        putExtra(CHAT_ID, chatId)
      }
    }
  }

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface NotificationDismissBroadcastReceiverInterface {
    fun pushRepository(): PushRepository
  }
  var pushRepository: PushRepository
  init {
    val ndbri = EntryPoints.get(WZApplication.appContext!!, NotificationDismissBroadcastReceiverInterface::class.java)
    pushRepository = ndbri.pushRepository()

  }
  override fun onReceive(context: Context, intent: Intent) {
    // Missing extras default to 0 and are forwarded without a check.
    val orderId = intent.getIntExtra(ORDER_ID, 0)
    val chatId = intent.getIntExtra(CHAT_ID, 0)
    pushRepository.onNotificationMarkRead(orderId, chatId)
  }

}
