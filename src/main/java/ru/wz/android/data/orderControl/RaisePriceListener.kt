/*
 * Turns raise-price responses that arrive among general network events on the bus into
 * RaisePriceResult values sent to a producer channel.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orderControl.netIncreasePrice.RaisePriceResponse
import ru.wz.android.data.orderControl.netIncreasePrice.RaisePriceResult
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class RaisePriceListener(private val scope: ProducerScope<RaisePriceResult>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Each match launches its own send, so a suspended send does not hold up the bus handler.
        if (response is RaisePriceResponse) NetworkCoroutineScope.launch {
            scope.send(RaisePriceResult.parse(response))
        }
    }
}
