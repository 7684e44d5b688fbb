/*
 * Waiter used by refillDepositBody: it turns the event-bus delivery of a DepositPostResponse into
 * the resumption of that function's suspended coroutine.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netDeposit.DepositPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

// Resumes the continuation once the response to this exact request arrives on the event bus
class RefillDepositAwaitResponse(
        private val request: GeneralRequest,
        private val continuation: Continuation<GeneralNetworkEvent>
) {

    @Subscribe
    fun receivedResponse(networkResponse: GeneralNetworkEvent) {
        if (networkResponse is DepositPostResponse && networkResponse.request === request) {
            // Unregistering first keeps later events from reaching this object, so the
            // continuation is resumed only once.
            EBusUtil.unregister(this)
            continuation.resume(networkResponse)
        }
    }
}
