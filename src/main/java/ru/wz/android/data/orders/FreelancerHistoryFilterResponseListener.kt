/*
 * Bridges an EventBus subscription to a suspended coroutine. The caller registers this listener
 * with its request and continuation, then sends the request, and each bus event reaches
 * receivedResponse.
 */
package ru.wz.android.data.orders

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.lists.net.FreelancerHistoryFilterGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

// Resumes the waiting coroutine once the response to exactly this request arrives.
class FreelancerHistoryFilterResponseListener(
    private val request: GeneralRequest,
    private val continuation: Continuation<GeneralNetworkEvent>
) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // === compares by identity, so responses to other requests are ignored and the listener
        // stays registered.
        if (response is FreelancerHistoryFilterGetResponse && (response as NetworkEvent).request === request) {
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
