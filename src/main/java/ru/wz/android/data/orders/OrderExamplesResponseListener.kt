/*
 * Connects EventBus delivery of an order examples response to a coroutine suspended on its
 * continuation. The listener holds one request and reacts to nothing else.
 */
package ru.wz.android.data.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.lists.net.OrderExamplesResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

// Resumes the waiting coroutine once the response to exactly this request arrives.
class OrderExamplesResponseListener(
    private val request: GeneralRequest,
    private val continuation: Continuation<GeneralNetworkEvent>
) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // The type is checked first, then identity. An unrelated event or another request's
        // response leaves the listener registered and the coroutine waiting.
        if (response is OrderExamplesResponse && (response as NetworkEvent).request === request) {
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
