/*
 * Waiter for a pay-subscription confirmation, holding a request and a suspended coroutine's
 * continuation; it stays registered until a DepositPaySubscriptionConfirmResponse for that request
 * arrives.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

// Resumes the continuation once the response to this exact request arrives on the event bus
class RequestDepositPaySubscriptionConfirmAwaitResponse(
        private val request: GeneralRequest,
        private val continuation: Continuation<GeneralNetworkEvent>
) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is DepositPaySubscriptionConfirmResponse && response.request === request) {
            // Unregistered first so this object receives no further events and the continuation
            // cannot be resumed twice.
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
