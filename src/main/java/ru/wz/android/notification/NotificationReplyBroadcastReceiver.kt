/*
 * Handles an inline reply typed into a notification. The intent built here carries the order id,
 * chat id, quoted text and quote id as extras. On receipt, the typed text is read from the
 * RemoteInput results under REPLY_MESSAGE and passed with those extras to
 * PushRepository.onNotificationReply. The repository is fetched at construction through a Hilt
 * entry point on WZApplication.appContext.
 */
package ru.wz.android.notification

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import android.content.BroadcastReceiver
import dagger.hilt.components.SingletonComponent
import ru.wz.android.app.WZApplication
import ru.wz.android.data.push.PushRepository

/**
 * Extends the Hilt-generated base class for BroadcastReceiver.
 */
@AndroidEntryPoint(BroadcastReceiver::class)
class NotificationReplyBroadcastReceiver : Hilt_NotificationReplyBroadcastReceiver() {
  companion object {
    const val REPLY_MESSAGE = "ru.wz.android.replyMessage"
    const val ORDER_ID = "ru.wz.android.orderId"
    const val CHAT_ID = "ru.wz.android.chatId"
    const val QUOTE_TEXT = "ru.wz.android.quoteText"
    const val QUOTE_ID = "ru.wz.android.quoteId"
    private const val NOTIFICATION_ACTION = "ru.wz.android.NOTIFICATION_REPLY"
    /**
     * The RemoteInput on the notification action must use REPLY_MESSAGE as its result key, or
     * onReceive finds no text.
     */
    fun createReplyNotificationIntent(
      orderId: Int,
      chatId: Int,
      quoteText: String,
      quoteId: Int
    ): Intent {
      return Intent(WZApplication.appContext, NotificationReplyBroadcastReceiver::class.java).apply {
        action = NOTIFICATION_ACTION
        putExtra(ORDER_ID, orderId)
        putExtra(CHAT_ID, chatId)
        putExtra(QUOTE_TEXT, quoteText)
        putExtra(QUOTE_ID, quoteId)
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
    val ndbri = EntryPoints.get(
      WZApplication.appContext!!,
      NotificationDismissBroadcastReceiverInterface::class.java
    )
    pushRepository = ndbri.pushRepository()
  }

  override fun onReceive(context: Context, intent: Intent) {
    // A Hilt receiver's generated base does its work in onReceive, so the super call must stay
    // first.
    super.onReceive(context, intent)
    val orderId = intent.getIntExtra(ORDER_ID, 0)
    val chatId = intent.getIntExtra(CHAT_ID, 0)
    // Null when the extra is absent; it is passed on as is.
    val quoteText: String? = intent.getStringExtra(QUOTE_TEXT)
    val quoteId = intent.getIntExtra(QUOTE_ID, 0)

    // Null when the intent holds no RemoteInput results.
    val results = RemoteInput.getResultsFromIntent(intent)
    val message = results?.getCharSequence(REPLY_MESSAGE)?.toString()
    // Skips the reply when chatId is 0 or no text was entered. An orderId of 0 is still forwarded.
    if (chatId != 0 && message != null) {
      pushRepository.onNotificationReply(orderId, chatId, message, quoteText, quoteId)
    }
  }
}
