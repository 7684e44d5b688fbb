/*
 * Turns the SocialDetachResponse posted on EventBus for one request object into the resumed value
 * of a waiting coroutine.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netSocial.SocialDetachResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

class DetachSocialNetworkResponseListener(private val request: GeneralRequest,
                                    private val continuation: Continuation<GeneralNetworkEvent>) {

    /**
     * Called for every posted GeneralNetworkEvent subtype; events of other types fall through the
     * when and change nothing.
     */
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is SocialDetachResponse -> {
                if ((response as NetworkEvent).request === request) {
                    // Unregistering before resuming ensures the continuation cannot be resumed
                    // twice.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }

}
