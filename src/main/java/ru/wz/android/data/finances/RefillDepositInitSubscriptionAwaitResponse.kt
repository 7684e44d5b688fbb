/*
 * Waiter used by refillDepositInitSubscriptionBody, which registers it and then sends the request;
 * it stays registered until the matching response arrives.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netSubscription.DepositInitSubscriptionPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

// Resumes the continuation once the response to this exact request arrives on the event bus
class RefillDepositInitSubscriptionAwaitResponse(
        private val request: GeneralRequest,
        private val continuation: Continuation<GeneralNetworkEvent>
) {

    @Subscribe
    fun receivedResponse(networkResponse: GeneralNetworkEvent) {
        // Compared by reference, so a response to a different request object is ignored even if
        // its contents are equal.
        if (networkResponse is DepositInitSubscriptionPostResponse && networkResponse.request === request) {
            EBusUtil.unregister(this)
            continuation.resume(networkResponse)
        }
    }
}
