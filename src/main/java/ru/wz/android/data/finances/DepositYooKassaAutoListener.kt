/*
 * Forwards automatic deposit responses from the event bus into a producer channel as parsed
 * ApiResult values, ignoring every other GeneralNetworkEvent.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.finances.netDeposit.customer.DepositYooKassaAutoPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

class DepositYooKassaAutoListener(
    private val scope: ProducerScope<ApiResult>
) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is DepositYooKassaAutoPostResponse) {
            // Launching is needed because send can suspend until the collector takes the value or
            // buffer space frees up.
            NetworkCoroutineScope.launch {
                val result = ApiResult.parse(response)
                scope.send(result)
            }
        }
    }

}
