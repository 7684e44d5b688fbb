/*
 * Links one sent request to the coroutine waiting for its answer. The repository registers this
 * listener on the event bus and then suspends. The first EmailChangeResponse for that same request
 * object unregisters the listener and resumes the coroutine with that response.
 */
package ru.wz.android.data.authorization

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.authorization.netEmailChange.EmailChangeResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class ChangeEmailResponseListener(private val request: GeneralRequest, private val continuation: Continuation<GeneralNetworkEvent>) {
    // Resumes the waiting coroutine only with the response to its own request.
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // The check uses identity (===), so a different request object with equal contents does
        // not match.
        if (response is EmailChangeResponse && response.request === request) {
            // Unregistering before resuming means a later matching event cannot resume the
            // continuation a second time, which would throw IllegalStateException.
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
