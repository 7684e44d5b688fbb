/*
 * Runs a started and bound Android service that shows an ongoing notification reflecting the hub
 * connection state. Each start with a non-null intent starts the network-state and user-present
 * receivers, and the service asks to be restarted (START_STICKY). A bound client gets the service
 * through ServiceBinder and calls moveToForeground with the current state, which posts the
 * foreground notification and subscribes to the event bus. SocketStateChangedEvent events then
 * rewrite that notification's title and text. moveToBackground and onDestroy unsubscribe from the
 * bus, and moveToBackground also removes the notification.
 */
package ru.wz.android.app.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.microsoft.signalr.HubConnectionState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.wz.android.R
import ru.wz.android.home.HomeActivity
import ru.wz.android.network.socket.events.SocketStateChangedEvent
import ru.wz.android.utils.EBusUtil

class LivingService : Service() {

  /**
   * Last reported hub state; only CONNECTED selects the connected strings, so null and every other
   * state show the disconnected text.
   */
  private var socketState: HubConnectionState? = null
  private val TAG = LivingService::class.java.simpleName

  private val networkStateReceiver: NetworkStateBroadcastReceiver =
    NetworkStateBroadcastReceiver()

  private val userPresentBroadcastReceiver: UserPresentBroadcastReceiver =
    UserPresentBroadcastReceiver()

  override fun onDestroy() {
    super.onDestroy()
    EBusUtil.unregister(this)
  }


  override fun onStartCommand(
    intent: Intent?,
    flags: Int,
    startId: Int
  ): Int {
    // Receivers are started only for a non-null intent; a sticky restart with no pending start
    // command delivers null, so they are not started then.
    intent?.run {
      networkStateReceiver.start()
      userPresentBroadcastReceiver.start()
    }

    return Service.START_STICKY
  }

  //
  // Service part
  //

  //
  // Binder object
  //
  inner class ServiceBinder: Binder() {
    /**
     * Returns the outer service instance so a client bound in the same process can call
     * moveToForeground and moveToBackground directly.
     */
    fun getService(): LivingService {
      return this@LivingService
    }
  }

  private val binder = ServiceBinder()

  override fun onBind(intent: Intent): IBinder? {
    return binder
  }

  fun moveToForeground(connectionState: HubConnectionState?) {
    Log.v(TAG, "Move to foreground")
    socketState = connectionState

    val notificationIntent = HomeActivity.openNotify(applicationContext)
    // Request code NOTIFICATION_ID with FLAG_UPDATE_CURRENT makes every call reuse one
    // PendingIntent, updating its extras.
    val pendingIntent = PendingIntent.getActivity(applicationContext,
      NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    val notification = builder.setOngoing(true)
      .setContentIntent(pendingIntent)
      .setSmallIcon(R.drawable.pic_logo_statusbar)
      .setContentTitle(resources.getString(if (HubConnectionState.CONNECTED == socketState)
        R.string.notification_connected
      else
        R.string.notification_disconnected
      ))
      .setStyle(NotificationCompat.BigTextStyle().bigText(resources.getString(
        if (HubConnectionState.CONNECTED == socketState)
          R.string.notification_connected_description
        else
          R.string.notification_disconnected_description
      )))
      .build()

    startForeground(NOTIFICATION_ID, notification)
    // Subscribing only after the notification exists lets socketStateChanged replace it in place,
    // since notify uses the same ID.
    EBusUtil.register(this)
  }

  fun moveToBackground() {
    Log.v(TAG, "Move to background")
    EBusUtil.unregister(this)
    stopForeground(true)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun socketStateChanged(event: SocketStateChangedEvent) {
    // A null state is ignored, so the notification keeps its previous text.
    event.newState ?: return
    socketState = event.newState
    Log.v(TAG, "Socket state: ${socketState?.name}")

    val manager: NotificationManager? = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    if ( manager != null) {
      // The shared builder still holds the ongoing flag, icon and content intent set in
      // moveToForeground, so only the title and big text change here.
      val notification = builder.setContentTitle(resources.getString(
        if (HubConnectionState.CONNECTED == socketState)
          R.string.notification_connected
        else
          R.string.notification_disconnected
      ))
        .setStyle(NotificationCompat.BigTextStyle().bigText(resources.getString(
          if (HubConnectionState.CONNECTED == socketState)
            R.string.notification_connected_description
          else
            R.string.notification_disconnected_description
        )))
        .build()
      manager.notify(NOTIFICATION_ID, notification)
    }
  }

  //
  // notifications
  //
  private fun prepareChannel(notificationManager: NotificationManager) {
    val appName = getString(R.string.app_name)
    val description = getString(R.string.app_name)
    val existingChannel = notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID)
    // The channel is created only when absent; an existing channel is left as it is.
    if (existingChannel == null) {
      val importance = NotificationManager.IMPORTANCE_LOW
      val notificationChannel = NotificationChannel(
        NOTIFICATION_CHANNEL_ID,
        appName,
        importance
      )
      notificationChannel.description = description
      notificationManager.createNotificationChannel(notificationChannel)
    }
  }

  /**
   * Created on first use and reused afterwards, so each build carries every setter applied so far.
   */
  val builder: NotificationCompat.Builder by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationManager: NotificationManager? = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
      notificationManager?.run { prepareChannel(this) }
      NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
    } else {
      @Suppress("DEPRECATION")
      NotificationCompat.Builder(applicationContext)
    }
  }

  companion object {
    private const val NOTIFICATION_ID = 33
    private const val NOTIFICATION_CHANNEL_ID = "ru.wz.android.CHANNEL_ID_FOREGROUND"
  }
}
