/*
 * Picks DepositInitSubscriptionPostResponse out of GeneralNetworkEvent events and forwards each
 * one, parsed by ApiResult.parse, to its producer scope.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.finances.netSubscription.DepositInitSubscriptionPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

class DepositInitSubscriptionListener(private val scope: ProducerScope<ApiResult>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Any other GeneralNetworkEvent subtype is dropped here.
        if (response !is DepositInitSubscriptionPostResponse) return

        // send may suspend while the channel is full, so it is launched rather than called from
        // this non-suspending handler.
        NetworkCoroutineScope.launch {
            scope.send(ApiResult.parse(response))
        }
    }
}
