/*
 * Forwards arbitrage responses from the event bus, parsed into ApiResult, into a producer channel.
 * It must be registered on the bus, and ArbitrageListenerUnregister removes it.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.orderControl.net.ArbitrageResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

class ArbitrageListener(private val scope: ProducerScope<ApiResult>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Other GeneralNetworkEvent types are ignored.
        if (response is ArbitrageResponse) {
            NetworkCoroutineScope.launch {
                val result = ApiResult.parse(response)
                scope.send(result)
            }
        }
    }
}
