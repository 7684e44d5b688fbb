/*
 * Resumes a suspended coroutine with the phone response that answers one specific request,
 * ignoring every other bus event.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netPhoneConfirm.PhoneResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

class SwitchPhoneVerificationResponseListener(private val request: GeneralRequest, private val continuation: Continuation<Any?>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Compares request objects by reference, so a response to another request of the same type
        // is skipped.
        if (response is PhoneResponse && (response as NetworkEvent).request === request) {
            // Unregistering before resuming stops a later match from resuming the continuation
            // twice.
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
