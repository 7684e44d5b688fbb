/*
 * Contract for notification views: each supplies a channel, a click intent and an id, and fills
 * the builder in bind.
 */
package ru.wz.android.notification.views

import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

interface INotificationView {

    val channelId: String
        get() = "remote"

    val intent: Intent?

    val notificationId: Int

    fun bind(context: Context, builder: NotificationCompat.Builder)
}
