/*
 * Filters general network events from the bus and forwards decline-personal-order responses,
 * parsed to ApiResult, into a producer channel.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orderControl.net.DeclinePersonalOrderResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

class DeclinePersonalOrderListener(private val scope: ProducerScope<ApiResult>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Sends from a new coroutine, since send can suspend and this handler is not a suspending
        // function.
        if (response is DeclinePersonalOrderResponse) NetworkCoroutineScope.launch {
            scope.send(ApiResult.parse(response))
        }
    }
}
