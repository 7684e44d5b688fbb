/*
 * Collects chat pushes in a shared in-memory list and rebuilds one notification per order from all
 * pushes kept for that order. handle appends a push and then refreshes the notification for that
 * push's order. removeOrderMessages cancels an order's notification and drops its stored pushes.
 * Both calls block the calling thread with runBlocking until the mutex is free, and the list is
 * read or changed only while it is held.
 */
package ru.wz.android.notification.handlers

import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.wz.android.app.WZApplication
import ru.wz.android.notification.NotificationBarProvider
import ru.wz.android.notification.views.ChatNotificationView
import ru.wz.android.orders.order.OrderActivity
import ru.wz.android.push.PushData

/**
 * Группирует уведомления чата для создания кастомного [ChatNotificationView].
 */
object ChatNotificationHandler {
  private val TAG = this.javaClass.simpleName
  /**
   * Grows with every handled push and shrinks only when removeOrderMessages clears an order's
   * pushes.
   */
  private val pushes: MutableList<PushData> = mutableListOf()
  private val pushesMutex = Mutex()

  fun handle(barProvider: NotificationBarProvider, pushData: PushData) {
    runBlocking {
      pushesMutex.withLock {
        pushes.add(pushData)
        // If the push has no order id, updatedOrderId is null, so every order group is shown again
        // while the null group itself is skipped.
        updateNotifications(barProvider, pushData.data.orderId)
      }
    }
  }

  fun removeOrderMessages(barProvider: NotificationBarProvider, orderId: Int) {
    // The order id also serves as the notification id; the stored pushes are dropped afterwards so
    // a later push for this order starts a fresh group.
    barProvider.removeNotification(orderId)

    runBlocking {
      pushesMutex.withLock {
        Log.v(TAG, "Remove messages for order $orderId")
        pushes.removeAll { it.data.orderId == orderId }
      }
    }
  }

  /**
   * Создает или обновляет уведомления для указанного заказа. Если заказ не указан,
   * то все уведомления.
   */
  private fun updateNotifications(barProvider: NotificationBarProvider, updatedOrderId: Int? = null) {
    // groupBy keeps arrival order within each group: pushes A (order 5), B (order 7) and C (order
    // 5) give 5 -> [A, C] and 7 -> [B].
    val notificationGroups = pushes.groupBy { it.data.orderId }
    notificationGroups.forEach { (orderId, orderMessages) ->
      orderId?.let {
        if (updatedOrderId != null && updatedOrderId != it) return@forEach
        Log.v(TAG, "Show notifications for order $orderId: $orderMessages")

        // The group's first push supplies both the tap intent and the header data for the view.
        val intent = createIntent(orderMessages[0].data)
        val orderMessage = orderMessages[0]
        val messages = ArrayList<NotificationCompat.MessagingStyle.Message>()
        orderMessages.forEach { message ->
          messages.add(
              NotificationCompat.MessagingStyle.Message(
                  message.message,
                  message.data.sentDate,
                  message.sender?.let { Person.Builder().setName(it).build() },
              )
          )
        }

        val messageIds = mutableListOf<Int>()
        // A missing chat message id becomes 0, so messageIds keeps the same length and order as
        // messages.
        orderMessages.forEach { messageIds.add(it.data.chatMessageId ?: 0) }

        barProvider.showNotification(
            ChatNotificationView(
                intent, orderId, orderMessage, messages, messageIds
            )
        )
      }
    }
  }

  private fun createIntent(data: PushData.Data): Intent {
    Log.v(TAG, "Create intent for ${data.orderId}")
    // Needs appContext and orderId to be non-null; orderId is never null here because
    // updateNotifications skips the null group. A missing sender id becomes 0.
    return OrderActivity.startIntent(
        WZApplication.appContext!!,
        data.orderId!!,
        data.senderId ?: 0
    )
  }
}
