/*
 * Turns event bus traffic into a channel producer. A local subscriber is registered, sends each
 * parsed decline-orders response into the producer, and is removed once the channel closes.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

/** Forwards every decline-orders response from the event bus to [scope] until the channel is closed. */
suspend fun produceDeclineOrdersResults(scope: ProducerScope<ApiResult>) {
    val listener = object {
        @org.greenrobot.eventbus.Subscribe
        fun receivedResponse(response: ru.wz.android.home.net.GeneralNetworkEvent) {
            // Any other network event is ignored.
            response as? ru.wz.android.data.orderControl.net.DeclineOrdersResponse ?: return
            ru.wz.android.network.NetworkCoroutineScope.launch {
                // The send happens in a launched coroutine because the subscriber method cannot
                // suspend.
                scope.send(ru.wz.android.network.models.ApiResult.parse(response))
            }
        }
    }

    EBusUtil.register(listener)

    // The function suspends here until the channel is closed or cancelled. Unregistering then
    // stops the bus from calling a subscriber whose channel is closed.
    scope.awaitClose { EBusUtil.unregister(listener) }
}
