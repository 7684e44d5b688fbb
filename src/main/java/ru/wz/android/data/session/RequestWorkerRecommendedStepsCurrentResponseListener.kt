/*
 * Resumes a coroutine with the FreelancerRecommendedStepsCurrentResponse that EventBus posts for
 * the request given to this listener.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.net.FreelancerRecommendedStepsCurrentResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

class RequestWorkerRecommendedStepsCurrentResponseListener(private val request: GeneralRequest,
                                          private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Only this response type is handled; any other GeneralNetworkEvent falls through the when
        // untouched.
        when(response) {
            is FreelancerRecommendedStepsCurrentResponse -> {
                // A response belongs to this listener only if it carries the very same request
                // instance.
                if ((response as NetworkEvent).request === request) {
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }
}
