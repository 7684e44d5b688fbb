/*
 * Handles a notification being swiped away. The delete intent built here carries the order id both
 * in the action and as an extra. When it fires, the receiver reads the id and asks PushRepository
 * to remove that order's messages. The repository comes from the Hilt singleton component through
 * an entry point when the receiver is constructed.
 */
package ru.wz.android.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ru.wz.android.app.WZApplication
import ru.wz.android.data.push.PushRepository

class NotificationDismissBroadcastReceiver : BroadcastReceiver() {

  companion object {
    private const val NOTIFICATION_ACTION = "ru.wz.android.NOTIFICATION_DELETED."
    const val ORDER_ID = "ru.wz.android.orderId"
    private const val TAG = "NotificationDismissBroadcastReceiver"
    /**
     * Appending orderId makes the action, and so the PendingIntent, distinct per order.
     */
    fun createDeleteNotificationIntent(orderId: Int): Intent {
      return Intent(WZApplication.appContext, NotificationDismissBroadcastReceiver::class.java).apply {
        action = NOTIFICATION_ACTION + orderId
        putExtra(ORDER_ID, orderId)
      }
    }

  }

  @EntryPoint
  @InstallIn(SingletonComponent::class)
  interface NotificationDismissBroadcastReceiverInterface {
    fun pushRepository(): PushRepository
  }

  var pushRepository: PushRepository

  /**
   * Requires WZApplication.appContext to be set before any instance is created; otherwise the
   * assertion throws.
   */
  init {
    val ndbri = EntryPoints.get(
      WZApplication.appContext!!,
      NotificationDismissBroadcastReceiverInterface::class.java
    )
    pushRepository = ndbri.pushRepository()
  }

  override fun onReceive(context: Context, intent: Intent) {
    // A missing extra yields 0, which is still passed to the repository.
    val orderId = intent.getIntExtra(ORDER_ID, 0)
    Log.v(TAG, "Dismiss notification with id $orderId")
    pushRepository.removeOrderMessages(orderId)
  }
}
