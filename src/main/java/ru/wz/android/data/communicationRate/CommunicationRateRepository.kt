/*
 * Keeps the latest communication rate for a user and fetches or posts it through the network
 * provider, with replies arriving as events on the event bus. Each request method launches a
 * coroutine in NetworkCoroutineScope and registers a one-shot subscriber. It then sends the
 * request, suspends until the reply to that exact request object arrives, and emits the reply's
 * non-null data into the shared rate flow. Separately, communicationRateResultFlow turns every
 * communication rate reply into an ApiResult for as long as it is collected.
 */
package ru.wz.android.data.communicationRate

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.communicationRate.net.CommunicationRateGetRequest
import ru.wz.android.data.communicationRate.net.CommunicationRatePostRequest
import ru.wz.android.data.communicationRate.net.CommunicationRateResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.models.CommunicationRate
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.ApiResult
import ru.wz.android.shared.communicationRate.CommunicationVote
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
class CommunicationRateRepository @Inject constructor(private val networkProvider: NetworkProvider) {

    private val TAG = javaClass.simpleName

    /**
     * Starts at null, meaning no rate is loaded; the two get methods reset it to null before each
     * request.
     */
    private var _communicationRateFlow = MutableUnfilteredStateFlow<CommunicationRate?>(null)
    public var communicationRateFlow: StateFlow<CommunicationRate?> = _communicationRateFlow

    /**
     * Each collector gets its own bus subscriber, registered only while collection runs and
     * removed in awaitClose when the collector is cancelled. Replies to every communication rate
     * request are forwarded, not just one.
     */
    public val communicationRateResultFlow: Flow<ApiResult> = callbackFlow {
        val eb = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is CommunicationRateResponse) {
                    // send is a suspending call and the bus callback is not, so it runs in a
                    // launched coroutine.
                    NetworkCoroutineScope.launch {
                        send(ApiResult.parse(response))
                    }
                }
            }
        }
        EBusUtil.register(eb)
        awaitClose {
            EBusUtil.unregister(eb)
        }
    }

    public fun requestSelfCommunicationRate(userId: Int) {
        NetworkCoroutineScope.launch {
            // Clearing first lets observers see that a fresh value is pending; if the reply has no
            // data, the flow stays null.
            _communicationRateFlow.emit(null)
            val request: GeneralRequest = CommunicationRateGetRequest(userId)

            // Waits for the response event that belongs to this request
            val response = suspendCoroutine<CommunicationRateResponse> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // The identity check makes sure only the reply to this request object
                        // resumes the coroutine. Unregistering before resuming stops a later
                        // matching event from resuming the same continuation twice, which would
                        // throw.
                        if (response is CommunicationRateResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                // The subscriber is registered before the request is sent, so a reply that arrives
                // quickly is not missed.
                networkProvider.sendIfNotExecuted(request)
            }

            // A reply without data leaves the flow unchanged.
            response.data?.let {
                _communicationRateFlow.emit(it)
            }
        }
    }

    /**
     * Works like requestSelfCommunicationRate, but also passes the optional orderId to the get
     * request.
     */
    public fun requestCommunicationRate(userId: Int, orderId: Int?) {
        NetworkCoroutineScope.launch {
            _communicationRateFlow.emit(null)
            val request: GeneralRequest = CommunicationRateGetRequest(userId, orderId)

            // Waits for the response event that belongs to this request
            val response = suspendCoroutine<CommunicationRateResponse> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is CommunicationRateResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }

            response.data?.let {
                _communicationRateFlow.emit(it)
            }
        }
    }

    /**
     * Sends a vote for the user and emits the returned rate.
     *
     * @param userId Id of the rated user.
     * @param vote Vote's result.
     * @param orderId Order id.
     */
    public fun setCommunicationRate(userId: Int, vote: CommunicationVote, orderId: Int) {
        // Unlike the get methods, this does not clear the flow first, so the previous rate stays
        // visible until a reply with data replaces it.
        NetworkCoroutineScope.launch {
            val request: GeneralRequest = CommunicationRatePostRequest(userId, vote, orderId)

            // Waits for the response event that belongs to this request
            val response = suspendCoroutine<CommunicationRateResponse> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        if (response is CommunicationRateResponse && response.request === request) {
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                networkProvider.sendIfNotExecuted(request)
            }

            response.data?.let {
                _communicationRateFlow.emit(it)
            }
        }
    }
}
