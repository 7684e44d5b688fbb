/*
 * Turns the SocialGetResponse posted on EventBus for one request into the resumed value of a
 * waiting coroutine, then stops listening.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.net.SocialGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

class RequestSocialSettingsResponseListener(private val request: GeneralRequest,
                                            private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is SocialGetResponse -> {
                // The response is matched by reference to this listener's request, so responses to
                // other requests are ignored.
                if ((response as NetworkEvent).request === request) {
                    // Unsubscribing comes first because a continuation may be resumed only once.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }
}
