/*
 * Forwards duration-raise responses from the event bus, parsed into ApiResult, into a flow's
 * producer channel. raiseDurationResultProducer keeps it registered until the channel closes.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.orderControl.netIncreaseDuration.RaiseDurationResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

class RaiseDurationListener(private val scope : ProducerScope<ApiResult>) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is RaiseDurationResponse) {
            // The suspending send needs a coroutine because the subscriber cannot suspend.
            NetworkCoroutineScope.launch {
                val result = ApiResult.parse(response)
                scope.send(result)
            }
        }
    }
}
