/*
 * Loads complaint settings for orders and vacancies and sends complaints, turning responses that
 * arrive as event-bus events into coroutine flows. Each settings request is launched on
 * NetworkCoroutineScope, suspends until its own response event arrives, then publishes any
 * non-null data into a StateFlow that starts at null. Complaint submissions return at once, and
 * order complaint results reach callers only through orderComplaintResultFlow, which listens on
 * the bus while it is collected.
 */
package ru.wz.android.data.complaints

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.complaints.net.OrderComplaintRequest
import ru.wz.android.data.complaints.net.OrderComplaintResponse
import ru.wz.android.data.complaints.net.SettingsOrderComplaintsRequest
import ru.wz.android.data.complaints.net.SettingsOrderComplaintsResponse
import ru.wz.android.data.complaints.net.SettingsVacancyComplaintsRequest
import ru.wz.android.data.complaints.net.SettingsVacancyComplaintsResponse
import ru.wz.android.data.complaints.net.VacancyComplaintRequest
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.models.ComplaintsSettings
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

@Singleton
class ComplaintsRepository @Inject constructor(private val networkProvider: NetworkProvider) {
    protected val TAG = javaClass.simpleName

    private val _orderComplaintsFlow = MutableStateFlow<ComplaintsSettings?>(null)
    val orderComplaintsFlow: StateFlow<ComplaintsSettings?> = _orderComplaintsFlow

    /**
     * Cold flow: each collector registers its own bus listener, which awaitClose unregisters when
     * that collector is cancelled, so responses arriving while nothing collects are lost. Every
     * OrderComplaintResponse is forwarded, whichever call sent the request.
     */
    val orderComplaintResultFlow: Flow<ApiResult> = callbackFlow {
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is OrderComplaintResponse) {
                    // The bus handler is a plain function, so the suspending send runs in a
                    // launched coroutine.
                    NetworkCoroutineScope.launch {
                        send(ApiResult.parse(response))
                    }
                }
            }
        }

        EBusUtil.register(listener)
        awaitClose { EBusUtil.unregister(listener) }
    }

    private val _vacancyComplaintsFlow = MutableStateFlow<ComplaintsSettings?>(null)
    val vacancyComplaintsFlow: StateFlow<ComplaintsSettings?> = _vacancyComplaintsFlow

    fun requestOrderComplaintsSettings() {
        NetworkCoroutineScope.launch {
            val request: GeneralRequest = SettingsOrderComplaintsRequest()
            // Suspends until the response event for this exact request arrives on the event bus
            val response = suspendCoroutine<SettingsOrderComplaintsResponse> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // The identity check against the request created above keeps a response to
                        // another settings request, such as one from a concurrent call, from
                        // resuming this coroutine. Unregistering first stops a later event from
                        // resuming the continuation a second time, which would throw.
                        if (response is SettingsOrderComplaintsResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                // The listener is registered before sending so that a quick response is not
                // missed. Until a matching response arrives, the coroutine stays suspended and the
                // listener stays registered.
                networkProvider.sendIfNotExecuted(request)
            }
            // Null data leaves the flow at its previous value, and StateFlow ignores an emit equal
            // to the current value.
            response.data?.let { _orderComplaintsFlow.emit(it) }
        }
    }

    fun requestVacancyComplaintsSettings() {
        NetworkCoroutineScope.launch {
            val request: GeneralRequest = SettingsVacancyComplaintsRequest()
            // Suspends until the response event for this exact request arrives on the event bus
            val response = suspendCoroutine<SettingsVacancyComplaintsResponse> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // Same matching and single-resume rule as the order settings path.
                        if (response is SettingsVacancyComplaintsResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }
            response.data?.let { _vacancyComplaintsFlow.emit(it) }
        }
    }

    /**
     * The outcome arrives later as an OrderComplaintResponse event, seen through
     * orderComplaintResultFlow.
     */
    fun sendOrderComplaint(orderId: Int, type: Int, text: String?) {
        val request = OrderComplaintRequest(orderId, type, text)
        networkProvider.sendIfNotExecuted(request)
    }

    /**
     * Like sendOrderComplaint, this only sends the request and returns at once.
     */
    fun sendVacancyComplaint(vacancyId: Int, type: Int, text: String?) {
        val request = VacancyComplaintRequest(vacancyId, type, text)
        networkProvider.sendIfNotExecuted(request)
    }
}
