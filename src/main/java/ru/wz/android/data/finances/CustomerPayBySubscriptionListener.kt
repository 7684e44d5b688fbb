/*
 * Forwards subscription payment responses from the event bus into a producer channel as parsed
 * ApiResult values; every other network event is ignored.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.finances.netDeposit.customer.CustomerPayBySubscriptionPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

class CustomerPayBySubscriptionListener(
    private val scope: ProducerScope<ApiResult>
) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is CustomerPayBySubscriptionPostResponse) {
            // The send can suspend, so it runs in a launched coroutine rather than in this
            // non-suspending subscriber callback.
            NetworkCoroutineScope.launch {
                val result = ApiResult.parse(response)
                scope.send(result)
            }
        }
    }

}
