/*
 * Turns deposit-init responses posted on the event bus into LackingSumPayResult values sent into a
 * producer channel; all other network events are dropped.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.finances.models.LackingSumPayResult
import ru.wz.android.data.finances.netDeposit.customer.CustomerLackingSumPayPostResponse
import ru.wz.android.data.finances.netDeposit.customer.DepositYooKassaInitPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class DepositYooKassaInitLackingSumListener(
    private val scope: ProducerScope<LackingSumPayResult>
) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is DepositYooKassaInitPostResponse) {
            // Each matching event gets its own coroutine, since parsing and the suspending send
            // cannot run inside the synchronous subscriber call.
            NetworkCoroutineScope.launch {
                val result = LackingSumPayResult.parse(response as CustomerLackingSumPayPostResponse)
                scope.send(result)
            }
        }
    }

}
