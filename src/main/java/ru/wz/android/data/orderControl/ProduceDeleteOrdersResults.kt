/*
 * Turns event bus traffic into a channel producer. A local subscriber is registered, sends each
 * parsed delete-orders response into the producer, and is unregistered when the channel closes.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

/** Forwards every delete-orders response from the event bus to [scope] until the channel is closed. */
suspend fun produceDeleteOrdersResults(scope: ProducerScope<ApiResult>) {
    val listener = object {
        @org.greenrobot.eventbus.Subscribe
        fun receivedResponse(response: ru.wz.android.home.net.GeneralNetworkEvent) {
            // Events that are not delete-orders responses return early.
            response as? ru.wz.android.data.orderControl.net.DeleteOrdersResponse ?: return
            ru.wz.android.network.NetworkCoroutineScope.launch {
                // The send runs in a launched coroutine because the subscriber method cannot
                // suspend.
                scope.send(ru.wz.android.network.models.ApiResult.parse(response))
            }
        }
    }

    EBusUtil.register(listener)

    // Registration must come before this call, which suspends until the channel closes and then
    // unregisters the listener.
    scope.awaitClose { EBusUtil.unregister(listener) }
}
