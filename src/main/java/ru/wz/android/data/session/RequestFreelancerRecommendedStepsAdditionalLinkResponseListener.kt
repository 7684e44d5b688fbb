/*
 * Waits on EventBus for the FreelancerRecommendedStepsAdditionalLinkResponse tied to one request
 * and passes it to the suspended caller through its continuation.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.net.FreelancerRecommendedStepsAdditionalLinkResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

class RequestFreelancerRecommendedStepsAdditionalLinkResponseListener(private val request: GeneralRequest,
                                          private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is FreelancerRecommendedStepsAdditionalLinkResponse -> {
                // Reference equality ties the response to this listener's own request, so an equal
                // but different request object would not match.
                if ((response as NetworkEvent).request === request) {
                    // Unregistering first ensures the continuation is resumed only once.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }
}
