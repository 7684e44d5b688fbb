/*
 * Watches each network response posted on the event bus and reports whether the server is in
 * maintenance. A 503 result sets the flag and schedules a delayed agent save request as a ping,
 * and any other result clears the flag. The response stream and its collector run in GlobalScope,
 * so they are not tied to any lifecycle. The ping job field lets only one ping wait at a time.
 */
package ru.wz.android.data.status

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.DeviceInfoProvider
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.shared.network.AgentSaveRequest
import ru.wz.android.utils.EBusUtil

@Singleton
class StatusRepository @Inject constructor(
    private val deviceInfoProvider: DeviceInfoProvider,
    private val networkProvider: NetworkProvider
) {
    private val TAG = javaClass.simpleName

    private val _serverUnderMaintenanceFlow = MutableStateFlow(false)
    val serverUnderMaintenanceFlow: StateFlow<Boolean> = _serverUnderMaintenanceFlow

    /**
     * Holds the latest ping, so a new 503 does not start a second ping while this one is still
     * delaying or sending.
     */
    private var serverMaintenancePingJob: Job? = null

    /**
     * Turns event bus callbacks into a flow: the listener is registered when collection starts and
     * unregistered in awaitClose when it stops.
     */
    private val requestResultFlow: Flow<HttpCodeResult> = callbackFlow {
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                // The subscriber callback is not a suspend function, so sending into the channel
                // is launched as a coroutine.
                NetworkCoroutineScope.launch {
                    send(HttpCodeResult.parse(response))
                }
            }
        }

        EBusUtil.register(listener)

        awaitClose {
            EBusUtil.unregister(listener)
        }
    }

    init {
        // For example, Error(503) sets the flag to true and may start a ping, while Success or
        // Error(404) sets it back to false.
        requestResultFlow.onEach { requestResult ->
            if (requestResult is HttpCodeResult.Error && requestResult.httpCode == 503) {
                Log.v(TAG, "Detected server under maintenance")
                _serverUnderMaintenanceFlow.emit(true)

                sendMaintenancePing()
            } else {
                _serverUnderMaintenanceFlow.emit(false)
            }
        }.launchIn(GlobalScope)
    }

    /**
     * Pings the server during maintenance to check whether it is back at work
     */
    private fun sendMaintenancePing() {
        val isActive = serverMaintenancePingJob?.isActive ?: false
        if (isActive) return

        serverMaintenancePingJob = GlobalScope.launch {
            delay(5.seconds)

            networkProvider.sendIfNotExecuted(
                AgentSaveRequest(
                    deviceInfoProvider.deviceId,
                    deviceInfoProvider.osVersion,
                    deviceInfoProvider.appVersion,
                    deviceInfoProvider.deviceModel
                )
            )
        }
    }
}
