/*
 * Resumes a suspended coroutine with the SocialAttachResponse posted on EventBus for the exact
 * request object it was built with, and ignores every other event.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netSocial.SocialAttachResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

class AttachSocialNetworkResponseListener(private val request: GeneralRequest,
                                    private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is SocialAttachResponse -> {
                // This is an identity check, so attach responses for other requests leave the
                // continuation waiting.
                if ((response as NetworkEvent).request === request) {
                    // Unregistering before resuming stops a second matching event from resuming
                    // the continuation again.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }

}
