/*
 * Turns event bus traffic into a channel producer. A local subscriber is registered, sends each
 * parsed order-control post response into the producer, and is unregistered when the channel
 * closes.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

/** Forwards matching event bus responses to [scope] as [ApiResult] until the channel is closed. */
suspend fun produceOrderControlPostResults(scope: ProducerScope<ApiResult>) {
    val listener = object {
        @org.greenrobot.eventbus.Subscribe
        fun receivedResponse(response: ru.wz.android.home.net.GeneralNetworkEvent) {
            // All other network event types are skipped.
            response as? ru.wz.android.data.orderControl.net.OrderControlPostResponse ?: return
            ru.wz.android.network.NetworkCoroutineScope.launch {
                // The subscriber method cannot suspend, so the send is launched as a separate
                // coroutine.
                scope.send(ru.wz.android.network.models.ApiResult.parse(response))
            }
        }
    }

    EBusUtil.register(listener)

    // The function stays suspended here until the producer channel closes, then removes the
    // listener from the bus.
    scope.awaitClose { EBusUtil.unregister(listener) }
}
