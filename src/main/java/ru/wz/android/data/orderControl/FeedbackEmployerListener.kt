package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orderControl.netFeedback.FeedbackEmployerPostResponse
import ru.wz.android.data.orderControl.netFeedback.FeedbackEmployerPostResult
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class FeedbackEmployerListener(private val scope: ProducerScope<FeedbackEmployerPostResult>) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is FeedbackEmployerPostResponse) NetworkCoroutineScope.launch {
            scope.send(FeedbackEmployerPostResult.parse(response))
        }
    }
}
