/*
 * Waits on EventBus for one order response on behalf of a single suspended coroutine.
 * OrderEventListener, by contrast, forwards every order response into a flow.
 */
package ru.wz.android.data.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.net.OrderResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

// Resumes the waiting coroutine once the response to exactly this request arrives.
class OrderResponseListener(
    private val request: GeneralRequest,
    private val continuation: Continuation<GeneralNetworkEvent>
) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is OrderResponse && (response as NetworkEvent).request === request) {
            // Leaves the bus before resuming, so no later matching event can resume the same
            // continuation again.
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
