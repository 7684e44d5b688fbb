/*
 * Hands a pay-subscription response back to a suspended coroutine. It is built around one request
 * and that coroutine's continuation, and it must be registered on the event bus before the request
 * is sent.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netSubscription.PaySubscriptionPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

// Resumes the continuation once the response to this exact request arrives on the event bus
class PaySubscriptionAwaitResponse(
        private val request: GeneralRequest,
        private val continuation: Continuation<GeneralNetworkEvent>
) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Compares by reference, so only the exact request instance matches and any other
        // PaySubscriptionPostResponse is skipped.
        if (response is PaySubscriptionPostResponse && response.request === request) {
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
