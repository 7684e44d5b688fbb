/*
 * Delivers the PhoneResponse for one phone-settings request, via EventBus, to the coroutine
 * suspended on it.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netPhoneConfirm.PhoneResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

class RequestPhoneSettingsResponseListener(private val request: GeneralRequest,
                                                   private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // PhoneResponse is shared with the code and call listeners, so the type check alone is not
        // enough.
        when(response) {
            is PhoneResponse -> {
                // The match is decided by the same request instance, compared by reference.
                if ((response as NetworkEvent).request === request) {
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }

}
