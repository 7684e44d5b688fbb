/*
 * Turns every PaySubscriptionPostResponse posted on the event bus into a parsed ApiResult sent to
 * the calling producer's channel. The producer stays registered until the channel closes.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netSubscription.PaySubscriptionPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<ApiResult>.paySubscriptionFlow() {
    val scope = this
    val listener = object {
        @Subscribe
        fun receivedResponse(response: GeneralNetworkEvent) {
            // Unlike the request-bound listeners, there is no request identity check here. Every
            // payment response is forwarded, whichever call produced it.
            if (response is PaySubscriptionPostResponse) {
                // send suspends but a bus handler cannot, so each delivery is launched in
                // NetworkCoroutineScope rather than in this producer.
                NetworkCoroutineScope.launch {
                    val result = ApiResult.parse(response)
                    scope.send(result)
                }
            }
        }
    }
    EBusUtil.register(listener)
    // awaitClose suspends until the channel is closed or cancelled, then unregisters the listener.
    awaitClose { EBusUtil.unregister(listener) }
}
