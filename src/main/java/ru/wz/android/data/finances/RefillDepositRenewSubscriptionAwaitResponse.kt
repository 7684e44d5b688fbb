/*
 * Waiter used by refillDepositRenewSubscriptionBody to resume its suspended coroutine with the
 * renewal response.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netSubscription.DepositRenewSubscriptionPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

// Resumes the continuation once the response to this exact request arrives on the event bus
class RefillDepositRenewSubscriptionAwaitResponse(
        private val request: GeneralRequest,
        private val continuation: Continuation<GeneralNetworkEvent>
) {

    /**
     * Called for every GeneralNetworkEvent posted while this object is registered; events of other
     * types or for other requests fall through untouched.
     */
    @Subscribe
    fun receivedResponse(networkResponse: GeneralNetworkEvent) {
        if (networkResponse is DepositRenewSubscriptionPostResponse && networkResponse.request === request) {
            // Unregistering before resume stops a second delivery from resuming the continuation
            // again.
            EBusUtil.unregister(this)
            continuation.resume(networkResponse)
        }
    }
}
