/*
 * Bridges the event bus to a suspended coroutine: it waits for the PhoneResponse to one specific
 * request, then resumes the caller with it.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.session.netPhoneConfirm.PhoneResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class UpdatePhoneResponseListener(
    private val request: GeneralRequest,
    private val continuation: Continuation<GeneralNetworkEvent>
) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // The identity check means only the reply to this exact request object counts, so replies
        // to other requests are ignored.
        if (response is PhoneResponse && response.request === request) {
            // Unregistering before resuming stops a later event from resuming the same
            // continuation a second time.
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
