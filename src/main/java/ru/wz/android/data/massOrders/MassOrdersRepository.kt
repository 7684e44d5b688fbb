/*
 * Keeps per-order state flows of mass orders and per-order flows of API results, both fed by
 * responses arriving on the event bus. requestMassOrder sends a request through the network
 * provider and waits for the matching response. When its result is 0, it emits the order into the
 * cached flow that getMassOrderFlow hands out. Each LruCache holds at most five orders. An evicted
 * flow is replaced by a new one on the next lookup, so collectors of the old flow stop getting
 * updates.
 */
package ru.wz.android.data.massOrders

import android.util.Log
import androidx.collection.LruCache
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.massOrders.models.MassOrderPublic
import ru.wz.android.data.massOrders.net.MassOrderRequest
import ru.wz.android.data.massOrders.net.MassOrderResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.NetworkProvider
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
class MassOrdersRepository @Inject constructor(
    internal val networkProvider: NetworkProvider
) {
    private val TAG = "MassOrdersRepository"

    /**
     * Keyed by order id; each flow holds null until a successful response is emitted into it.
     */
    private val massOrderFlowCache: LruCache<Int, MutableUnfilteredStateFlow<MassOrderPublic?>> =
        LruCache(5)
    private val orderApiResultFlowCache: LruCache<Int, Flow<ApiResult>> = LruCache(5)


    /**
     * Returns the same cached instance as getMassOrderFlowMutable, typed read-only so callers
     * cannot emit.
     */
    fun getMassOrderFlow(orderId: Int): StateFlow<MassOrderPublic?> {
        return getMassOrderFlowMutable(orderId)
    }

    internal fun getMassOrderFlowMutable(orderId: Int): MutableUnfilteredStateFlow<MassOrderPublic?> {
        Log.v(TAG, "Get mass order flow for $orderId. Cached value = ${massOrderFlowCache.get(orderId)?.value}")
        // On a miss, a fresh flow starting at null is stored, so later calls for this id return
        // the same instance until it is evicted.
        return massOrderFlowCache.get(orderId) ?: let {
            val newMutableFlow = MutableUnfilteredStateFlow<MassOrderPublic?>(null)
            massOrderFlowCache.put(orderId, newMutableFlow)
            newMutableFlow
        }
    }

    fun getMassOrderApiResultFlow(orderId: Int): Flow<ApiResult> {
        // The callbackFlow is cold: each collector registers its own bus listener, which is
        // unregistered when that collection ends.
        val apiFlow = orderApiResultFlowCache.get(orderId) ?: callbackFlow<ApiResult> {
            val busListenerForResults = object {
                @Subscribe
                fun receivedResponse(response: GeneralNetworkEvent) {
                    when (response) {
                        // Only the response to a request for this order goes to this order's flow.
                        is MassOrderResponse -> if ((response.request as? MassOrderRequest)?.orderId == orderId) {
                            // Subscriber callbacks cannot suspend, so parsing and send run in a
                            // coroutine on the network scope.
                            NetworkCoroutineScope.launch {
                                val apiResult = ApiResult.parse(response)
                                send(apiResult)
                            }
                        }
                    }
                }
            }
            EBusUtil.register(busListenerForResults)
            awaitClose { EBusUtil.unregister(busListenerForResults) }
        }
        // Put also runs on a cache hit, which marks the entry as most recently used.
        orderApiResultFlowCache.put(orderId, apiFlow)
        return apiFlow
    }

    /**
     * make request to api and notify subscribers in [getMassOrderFlow]
     */
    fun requestMassOrder(orderId: Int) {
        NetworkCoroutineScope.launch {
            val request: MassOrderRequest = MassOrderRequest(orderId)
            val provider = networkProvider
            // Wait on the event bus for the response that belongs to this exact request
            val response = suspendCoroutine<MassOrderResponse> { continuation ->
                EBusUtil.register(object {
                    @Subscribe
                    fun receivedResponse(response: GeneralNetworkEvent) {
                        // Matching by reference ties the response to this request object, not just
                        // to any request for the same order id.
                        if (response is MassOrderResponse && response.request === request) {
                            // Unregistering first stops the listener from resuming the
                            // continuation a second time.
                            EBusUtil.unregister(this)
                            continuation.resume(response)
                        }
                    }
                })
                provider.sendIfNotExecuted(request)
            }
            // Non-zero results are dropped, leaving the flow's current value unchanged.
            if (response.result == 0) {
                getMassOrderFlowMutable(orderId).emit(response.order)
            }
        }
    }
}
