/*
 * Filters event bus network events down to employer feedback post responses, parses each one and
 * sends the result into the producer scope it was given. Registering and unregistering this object
 * on the bus happen elsewhere.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import ru.wz.android.data.orderControl.netFeedback.FeedbackEmployerPostResponse
import ru.wz.android.data.orderControl.netFeedback.FeedbackEmployerPostResult

/** Event bus subscriber that sends parsed employer feedback responses to [scope]. */
class FeedbackEmployerPostListener(private val scope: ProducerScope<FeedbackEmployerPostResult>) {
    @org.greenrobot.eventbus.Subscribe
    fun receivedResponse(response: ru.wz.android.home.net.GeneralNetworkEvent) {
        if (response !is FeedbackEmployerPostResponse) return
        // The subscriber method cannot suspend, so the suspending send runs in its own coroutine.
        ru.wz.android.network.NetworkCoroutineScope.launch {
            scope.send(ru.wz.android.data.orderControl.netFeedback.FeedbackEmployerPostResult.parse(response))
        }
    }
}
