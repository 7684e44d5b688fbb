/*
 * Fills a notification builder for a chat push. It shows the given messages as a group
 * conversation titled with the push subject, then adds a reply action and a mark-read action. When
 * the push has a non-zero sender id, the reply is an inline text reply sent to a broadcast
 * receiver. Otherwise the reply just opens the view's intent.
 */
package ru.wz.android.notification.views

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput

import kotlin.random.Random

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.notification.NotificationReadBroadcastReceiver
import ru.wz.android.notification.NotificationReplyBroadcastReceiver
import ru.wz.android.push.PushData

/**
 * messages and messageIds are parallel lists. The last entry of each is taken together as the
 * quoted message, so for a push with a sender both must be non-empty.
 */
class ChatNotificationView(
    override val intent: Intent,
    override val notificationId: Int,
    private val pushData: PushData,
    private val messages: List<NotificationCompat.MessagingStyle.Message>,
    private val messageIds: List<Int>
) : INotificationView {
    private val TAG = javaClass.simpleName
    override fun bind(context: Context, builder: NotificationCompat.Builder) {
        val replyLabel = context.resources.getString(R.string.push_message_reply)
        val readLabel = context.resources.getString(R.string.push_message_mark_read)

        // When the push has no sender name, the app name is used instead.
        val sender = Person.Builder()
            .setName(pushData.sender ?: DEFAULT_NAME)
            .build()

        val style = NotificationCompat.MessagingStyle(sender)
            .setGroupConversation(true)
            .setConversationTitle(pushData.subject)

        messages.forEach {
            style.addMessage(it)
        }

        builder.setStyle(style)

        // A null senderId counts as 0, so such pushes get the activity-opening reply instead of
        // inline reply.
        if ((pushData.data.senderId ?: 0) != 0) {
            val remoteInput =
                RemoteInput.Builder("ru.wz.android.replyMessage")
                    .setLabel(replyLabel)
                    .build()

            // A random request code keeps this PendingIntent apart from those of other
            // notifications, so FLAG_UPDATE_CURRENT does not overwrite their extras.
            val requestCode = Random.nextInt()
            val message = messages.last().text.toString()
            val messageId = messageIds.last()
            // orderId must be non-null here, since !! throws otherwise, while a missing chatId
            // becomes 0.
            val replyIntent =
                NotificationReplyBroadcastReceiver.createReplyNotificationIntent(
                    orderId = pushData.data.orderId!!,
                    chatId = pushData.data.chatId ?: 0,
                    quoteText = message,
                    quoteId = messageId
                )

            // FLAG_MUTABLE lets the system add the text typed into the RemoteInput to this
            // broadcast.
            val replyPendingIntent =
                PendingIntent.getBroadcast(
                    context,
                    requestCode,
                    replyIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )

            val action =
                NotificationCompat.Action.Builder(
                    0,
                    replyLabel,
                    replyPendingIntent
                )
                    .addRemoteInput(remoteInput)
                    .build()
            builder.addAction(action)

        } else {
            val replyIntent = PendingIntent.getActivity(
                context,
                Random.nextInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
                    .or(PendingIntent.FLAG_MUTABLE)
            )
            builder.addAction(0, replyLabel, replyIntent)
        }

        // This read action is added in both branches, and here both orderId and chatId must be
        // non-null.
        val readIntent = NotificationReadBroadcastReceiver.createReadNotificationIntent(
            orderId = pushData.data.orderId!!,
            chatId = pushData.data.chatId!!
        )
        val readPendingIntent = PendingIntent.getBroadcast(
            context,
            Random.nextInt(),
            readIntent,
            PendingIntent.FLAG_MUTABLE
        )
        builder.addAction(0, readLabel, readPendingIntent)
    }

    companion object {
        /**
         * This is read from the application context once, when the companion is first used.
         */
        val DEFAULT_NAME: String =
            WZApplication
                .appContext
                .resources
                .getString(R.string.app_name)
    }
}
