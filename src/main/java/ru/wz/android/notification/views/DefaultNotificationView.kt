/*
 * Fills a notification with an optional title and a body text. The body is shown both as the
 * collapsed content and in expanded big-text style, and a null or empty title leaves the builder's
 * title unset.
 */
package ru.wz.android.notification.views

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.core.app.NotificationCompat

class DefaultNotificationView(
    override val intent: Intent?,
    override val notificationId: Int,
    private val title: String?,
    private val text: String
) :
    INotificationView {
    override fun bind(context: Context, builder: NotificationCompat.Builder) {
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title)
        }
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(text))
        builder.setContentText(text)
    }
}
