/*
 * Waits for the answer to a resend-code request. It resumes the suspended coroutine with the first
 * EmailChangeResponse whose request is the same object that was sent, and it unregisters itself
 * from the bus at that point.
 */
package ru.wz.android.data.authorization

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.authorization.netEmailChange.EmailChangeResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class RequestNewCodeResponseListener(private val request: GeneralRequest, private val continuation: Continuation<GeneralNetworkEvent>) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Every GeneralNetworkEvent passes through here, so both the type and the request
        // reference are checked.
        if (response is EmailChangeResponse && response.request === request) {
            // Unregistering first ensures the continuation is resumed once at most.
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
