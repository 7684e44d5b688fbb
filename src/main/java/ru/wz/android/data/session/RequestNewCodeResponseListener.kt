/*
 * Resumes the coroutine that asked for a new code with the PhoneResponse answering that request.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netPhoneConfirm.PhoneResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

class RequestNewCodeResponseListener(private val request: GeneralRequest,
                                     private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is PhoneResponse -> {
                // Several listeners take PhoneResponse, so matching by request identity is what
                // separates their results.
                if ((response as NetworkEvent).request === request) {
                    // Leaves the bus before resuming, so a repeat event cannot resume the
                    // continuation twice.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }

}
