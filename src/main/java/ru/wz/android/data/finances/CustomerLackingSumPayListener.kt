/*
 * Turns CustomerLackingSumPayPostResponse events into LackingSumPayResult values and sends them to
 * the producer scope it was built with.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.finances.models.LackingSumPayResult
import ru.wz.android.data.finances.netDeposit.customer.CustomerLackingSumPayPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class CustomerLackingSumPayListener(private val scope: ProducerScope<LackingSumPayResult>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // The handler accepts any GeneralNetworkEvent, so every other subtype is ignored here.
        if (response !is CustomerLackingSumPayPostResponse) return

        // The subscriber method is not suspending, so send runs in a new coroutine on
        // NetworkCoroutineScope.
        NetworkCoroutineScope.launch {
            scope.send(LackingSumPayResult.parse(response))
        }
    }
}
