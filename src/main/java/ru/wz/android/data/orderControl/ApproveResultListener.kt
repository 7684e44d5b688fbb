/*
 * Forwards approval responses from the event bus, parsed into ApproveResult, into a flow's
 * producer channel. approveResultProducer keeps it registered until that channel closes.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.orderControl.netApprove.ApproveResponse
import ru.wz.android.data.orderControl.netApprove.ApproveResult
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope

class ApproveResultListener(private val scope : ProducerScope<ApproveResult>) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is ApproveResponse) {
            // send may suspend and the subscriber cannot, so the parse and send run in a launched
            // coroutine.
            NetworkCoroutineScope.launch {
                val result = ApproveResult.parse(response)
                scope.send(result)
            }
        }
    }
}
