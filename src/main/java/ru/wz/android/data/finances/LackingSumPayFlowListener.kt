/*
 * Bus subscriber that feeds a producer channel; the caller registers it, and
 * LackingSumPayFlowUnregister can detach it from awaitClose.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.finances.models.LackingSumPayResult
import ru.wz.android.data.finances.netDeposit.customer.CustomerLackingSumPayPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

/**
 * Forwards every lacking-sum payment response into the channel as a LackingSumPayResult.
 */
class LackingSumPayFlowListener(
    private val scope: ProducerScope<LackingSumPayResult>
) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is CustomerLackingSumPayPostResponse) {
            // send can suspend, so it runs in a coroutine launched from this non-suspending
            // subscriber.
            NetworkCoroutineScope.launch {
                scope.send(LackingSumPayResult.parse(response))
            }
        }
    }
}
