/*
 * Creates the two notification channels, and posts, replaces and cancels status-bar notifications
 * through the system NotificationManager. showNotification takes a view that fills a
 * NotificationCompat builder. Around that call it attaches a delete broadcast for
 * NotificationDismissBroadcastReceiver, silences alerts that come too close together and wraps the
 * view's intent into a content PendingIntent. The sound throttle keeps its state in lastNotified,
 * per instance, so throttling only works across calls made on the same provider.
 * addNotificationChannels should run before posting, since notifications name their channel by id.
 */
package ru.wz.android.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import ru.wz.android.R
import ru.wz.android.home.HomeActivity
import ru.wz.android.notification.views.INotificationView
import java.util.concurrent.TimeUnit

class NotificationBarProvider(private val context: Context) {
  private val TAG = this.javaClass.simpleName
  /**
   * The window, 3000 ms, in which further notifications are posted silently.
   */
  private val delayBetweenSounds = TimeUnit.SECONDS.toMillis(3)
  /**
   * The time of the last notification allowed to alert. Starting at 0 means the first notification
   * always alerts.
   */
  private var lastNotified: Long = 0
  private val notificationManager: NotificationManager
      by lazy { context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
  /**
   * An ARGB literal with full alpha exceeds Int range, so it is written as a Long and converted;
   * the resulting Int is negative.
   */
  private val lightColor = 0xFF00FFFF.toInt()
  /**
   * The sound resource URI, built from the package name and used only by the remote channel.
   */
  private val soundUri = Uri.parse("android.resource://" + context.packageName + "/raw/noti_sound")


  companion object {
    const val CHANNEL_REMOTE = "remote"
    const val CHANNEL_LOCAL = "local"
  }

  /**
   * Each channel is created only if it does not exist yet. Settings changed here never reach a
   * channel that is already installed.
   */
  fun addNotificationChannels() {
    if (notificationManager.getNotificationChannel(CHANNEL_REMOTE) == null) {
      notificationManager.createNotificationChannel(
        NotificationChannel(
          CHANNEL_REMOTE,
          context.getString(R.string.notification_channel_remote),
          NotificationManager.IMPORTANCE_HIGH
        ).apply {
          enableLights(true)
          lightColor = this@NotificationBarProvider.lightColor
          // No initial delay, then a 500 ms vibration.
          vibrationPattern = longArrayOf(0, 500)
          setSound(soundUri, Notification.AUDIO_ATTRIBUTES_DEFAULT)
        }
      )
    }
    if (notificationManager.getNotificationChannel(CHANNEL_LOCAL) == null) {
      notificationManager.createNotificationChannel(
        NotificationChannel(
          CHANNEL_LOCAL,
          context.getString(R.string.notification_channel_local),
          NotificationManager.IMPORTANCE_MIN
        ).apply {
          // The local channel is fully quiet: no sound, no light and no vibration, at minimum
          // importance.
          setSound(null, null)
          enableLights(false)
          enableVibration(false)
        }
      )
    }
  }

  fun removeNotification(notificationId: Int) {
    Log.v(TAG, "Remove notification $notificationId")
    notificationManager.cancel(notificationId)
  }

  fun removeAll() {
    Log.v(TAG, "Clear all notifications")
    notificationManager.cancelAll()
  }

  /**
   * Posts under the same id, so the existing notification is replaced by a plain replied text on
   * the remote channel.
   */
  fun updateRepliedNotification(notificationId: Int) {
    notificationManager.notify(
      notificationId,
      Notification.Builder(context, CHANNEL_REMOTE)
        .setSmallIcon(R.mipmap.ic_launcher_wz)
        .setContentText(context.getString(R.string.notification_replied))
        .build()
    )
  }

  fun showNotification(pushView: INotificationView) {
    Log.v(TAG, "Show notification ${pushView.notificationId}")
    val builder = NotificationCompat.Builder(context, pushView.channelId)
    builder.setAutoCancel(true)
    // Request code 0 is shared, but the delete intent's action includes the notification id, so
    // each notification gets its own PendingIntent.
    builder.setDeleteIntent(
      PendingIntent.getBroadcast(
        context,
        0,
        NotificationDismissBroadcastReceiver.createDeleteNotificationIntent(pushView.notificationId),
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_MUTABLE
      )
    )
    // Content PendingIntents also use request code 0 with FLAG_UPDATE_CURRENT. An action unique to
    // each id keeps intents of different notifications from matching and overwriting each other.
    if (pushView.intent?.action == null) pushView.intent?.action = "fake_action_${pushView.notificationId}"

    val timeSinceLastNotification = System.currentTimeMillis()
    // Within 3 s of the last alerting notification, this one is marked silent. lastNotified
    // moves only when a notification alerts: at 0, 2 and 4 s, only 0 and 4 s reset it.
    if (lastNotified + delayBetweenSounds >= timeSinceLastNotification) {
      builder.setOnlyAlertOnce(true)
      builder.setSilent(true)
    } else {
      builder.setOnlyAlertOnce(false)
      lastNotified = timeSinceLastNotification
    }
    // The view binds after the alert flags are set, so it can still override them.
    pushView.bind(context, builder)

    builder.setSmallIcon(R.drawable.pic_logo_statusbar)
    // Without a view intent, no content intent is set, and tapping only auto-cancels.
    pushView.intent?.run {
      builder.setContentIntent(buildPendingIntent(this, pushView.notificationId))
    }
    notificationManager.notify(pushView.notificationId, builder.build())
  }

  /**
   * Adds the notification id as ORDER_ID. An explicit component other than HomeActivity gets a
   * back stack of HomeActivity, then the target, so Back returns home. An intent with no
   * component, or one aimed at HomeActivity, is launched alone and clears the task.
   */
  private fun buildPendingIntent(intent: Intent, notificationId: Int): PendingIntent {
    intent.putExtra(NotificationDismissBroadcastReceiver.ORDER_ID, notificationId)

    val reorderToFront = intent.component != null && (intent.component?.className != HomeActivity::class.java.name)
    return if (reorderToFront) {
      val stackBuilder = TaskStackBuilder.create(context)
      stackBuilder.addNextIntent(HomeActivity.createIntent(context))
      stackBuilder.addNextIntent(intent)
      stackBuilder.getPendingIntent(
        0,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
      )!!
    } else {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
      PendingIntent.getActivity(
        context,
        0,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
      )
    }
  }

}
