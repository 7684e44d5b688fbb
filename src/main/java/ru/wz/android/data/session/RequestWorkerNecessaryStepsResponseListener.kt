/*
 * Waits for the WorkerNecessaryStepsResponse answering one request and resumes the suspended
 * caller with it; all other events pass through unchanged.
 */
package ru.wz.android.data.session

import kotlin.coroutines.Continuation
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.net.WorkerNecessaryStepsResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

class RequestWorkerNecessaryStepsResponseListener(private val request: GeneralRequest,
                                                  private val continuation: Continuation<GeneralNetworkEvent>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        when(response) {
            is WorkerNecessaryStepsResponse -> {
                // The === check ties the response to this exact request object rather than to any
                // equal request.
                if ((response as NetworkEvent).request === request) {
                    // Unregistering and then resuming ensures a duplicate event cannot resume the
                    // continuation again.
                    EBusUtil.unregister(this)
                    continuation.resumeWith(Result.success(response))
                }
            }
        }
    }
}
