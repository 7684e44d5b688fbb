/*
 * Starts the LivingService and binds to it, then keeps the bound service in the foreground or the
 * background. start does nothing while the session is logged out. Otherwise it both starts and
 * binds the service, and once the binding delivers the service instance the connection calls
 * updateServiceState. updateServiceState moves the service to the background when a stop was
 * forced or the setting is off, and otherwise promotes it with the socket connection state. With
 * no bound instance it calls start instead, so the state is applied later, on connection.
 */
package ru.wz.android.shared.starters

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.wz.android.app.WZApplication
import ru.wz.android.app.service.LivingService
import ru.wz.android.dagger.Injector
import ru.wz.android.data.SessionProvider
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.network.socket.SocketProvider

class LivingServiceStarter {
    private val TAG = LivingServiceStarter::class.java.simpleName

    @Inject
    lateinit var settingsRepository: SettingsRepository
    @Inject
    lateinit var socketProvider: SocketProvider
    @Inject
    lateinit var sessionProvider: SessionProvider

    private var livingService: LivingService? = null
    /**
     * Set only by stopForeground and never cleared in this class, so after one call every later
     * update keeps the service in the background.
     */
    private var forceStopForeground = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder?) {
            Log.v(TAG, "Service connected")
            // A binder of any other type, or none, leaves livingService null.
            val binder = service as? LivingService.ServiceBinder
            livingService = binder?.getService()
            updateServiceState()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            // Clearing the reference makes the next updateServiceState go through start again and
            // rebind.
            livingService = null
        }
    }

    init {
        // If mainComponent is null, no injection happens and the first use of a lateinit field
        // throws UninitializedPropertyAccessException.
        Injector.mainComponent?.inject(this)
    }

    fun start(context: Context) {
        if (sessionProvider.isLoggedOut())
            return

        try {
            val intent = Intent(context, LivingService::class.java)
            // Starting the service before binding keeps it running on its own terms and not only
            // while this connection is bound.
            context.startService(intent)
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopForeground() {
        try {
            forceStopForeground = true
            updateServiceState()
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateServiceState() {
        Log.v(TAG, "Update service state…")
        if (livingService != null) {
            // check if we have follow service settings turned on
            if (forceStopForeground || !settingsRepository.isServiceEnabled) {
                livingService?.moveToBackground()
                return
            }

            livingService?.let {
                // Uses the service's application context because no caller context is held here.
                ContextCompat.startForegroundService(it.applicationContext, Intent(it.applicationContext, LivingService::class.java))
                it.moveToForeground(socketProvider.connectionState)
            }
        } else start(WZApplication.getAppContext())
    }
}
