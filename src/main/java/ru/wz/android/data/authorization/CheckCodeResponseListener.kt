/*
 * Waits for the answer to a code-check request on the event bus and resumes the suspended caller
 * with it. The listener matches only the exact request object it was created with, and it removes
 * itself from the bus after the first match.
 */
package ru.wz.android.data.authorization

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.authorization.netEmailChange.EmailChangeResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class CheckCodeResponseListener(private val request: GeneralRequest, private val continuation: Continuation<GeneralNetworkEvent>) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Responses to other requests still reach this method, so it checks both the type and the
        // request identity.
        if (response is EmailChangeResponse && response.request === request) {
            // Removing itself first makes this a one-shot listener, because a continuation can be
            // resumed only once.
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
