/*
 * Picks feedback-worker post responses from the general network events on the bus and sends each
 * parsed result to a producer channel.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orderControl.netFeedback.FeedbackWorkerPostResponse
import ru.wz.android.data.orderControl.netFeedback.FeedbackWorkerPostResult
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class FeedbackWorkerListener(private val scope: ProducerScope<FeedbackWorkerPostResult>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Other event types are dropped, and sending runs in a launched coroutine because send can
        // suspend.
        if (response is FeedbackWorkerPostResponse) NetworkCoroutineScope.launch {
            scope.send(FeedbackWorkerPostResult.parse(response))
        }
    }
}
