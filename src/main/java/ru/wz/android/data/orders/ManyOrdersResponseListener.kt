/*
 * Lets loadManyOrders wait for its batch response. The caller registers this listener with its
 * request and continuation, and the bus hands each network event to receivedResponse.
 */
package ru.wz.android.data.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.net.OrdersGetManyResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

// Resumes the waiting coroutine once the response to exactly this request arrives.
class ManyOrdersResponseListener(
    private val request: GeneralRequest,
    private val continuation: Continuation<GeneralNetworkEvent>
) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is OrdersGetManyResponse && (response as NetworkEvent).request === request) {
            // Unregistering first keeps a later identical event from resuming the continuation
            // twice.
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
