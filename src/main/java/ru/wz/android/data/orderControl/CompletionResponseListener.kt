/*
 * Receives network events from the event bus; only completion responses are parsed into an
 * ApiResult and sent into the producer flow, and other events are ignored.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orderControl.completion.net.CompletionResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

class CompletionResponseListener(private val scope: ProducerScope<ApiResult>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is CompletionResponse) {
            // Sending is launched in a coroutine because send suspends and this subscriber method
            // is not a suspend function.
            NetworkCoroutineScope.launch {
                val result = ApiResult.parse(response)
                scope.send(result)
            }
        }
    }
}
