/*
 * Bridges an event-bus response back to a suspended coroutine. It waits for the
 * PhoneCodesGetResponse of one request, then unregisters and resumes the continuation with it.
 */
package ru.wz.android.data.localeAreaInfo

import kotlin.coroutines.Continuation

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.localeAreaInfo.net.PhoneCodesGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

class PhoneCodesResponseListener(
    private val request: GeneralRequest,
    private val continuation: Continuation<Any?>,
    )  {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {

        // Requests are compared by reference, so only the exact request object passed in matches.
        if (response !is PhoneCodesGetResponse
            || (response as NetworkEvent).request !== request){
                return
        }
        else{
            // Unregistering before resuming stops later matching events from resuming the
            // continuation a second time.
            EBusUtil.unregister(this)
            continuation.resumeWith(Result.success(response))
        }
    }
}
