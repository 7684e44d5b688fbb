package ru.wz.android.data.orders

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orders.net.OrderResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

// Forwards every order response on the bus into the flow as a parsed result.
class OrderEventListener(
    private val scope: ProducerScope<ApiResult>
) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // No request filter here: every order response on the bus reaches the flow.
        if (response is OrderResponse) {
            // The bus handler cannot suspend but send can, so each send runs in its own coroutine.
            NetworkCoroutineScope.launch {
                scope.send(ApiResult.parse(response))
            }
        }
    }
}
