/*
 * Forwards each pin-at-top response seen on the event bus, parsed into a result, into the producer
 * channel it was given, without matching it to any request.
 */
package ru.wz.android.data.orders

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.net.OrderPinAtTopResponse
import ru.wz.android.data.orders.net.OrderPinAtTopResult
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class PinAtTopResponseListener(private val scope: ProducerScope<OrderPinAtTopResult>) {
    @Subscribe
    fun receivedResponse(event: GeneralNetworkEvent) {
        if (event is OrderPinAtTopResponse) {
            // The subscriber method cannot suspend, so the suspending send runs in its own
            // coroutine.
            NetworkCoroutineScope.launch {
                val result = OrderPinAtTopResult.parse(event)
                scope.send(result)
            }
        }
    }
}
