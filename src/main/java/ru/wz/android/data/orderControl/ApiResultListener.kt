/*
 * Bridges EventBus delivery into a coroutine channel: each matching network event is parsed on
 * NetworkCoroutineScope and sent to the producer scope given at construction.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orderControl.netNegotiation.NegotiationBackToWorkResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

/**
 * EventBus listener that parses [NegotiationBackToWorkResponse] events and sends them to [scope].
 */
public class ApiResultListener(private val scope: ProducerScope<ApiResult>) {

    @Suppress("unused")
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Every GeneralNetworkEvent reaches this method, and only back-to-work responses pass this
        // check.
        if (response is NegotiationBackToWorkResponse) {
            // The launch is needed because send suspends and this subscriber method is not a
            // suspend function.
            NetworkCoroutineScope.launch {
                val result: ApiResult = ApiResult.parse(response)
                scope.send(result)
            }
        }
    }
}
