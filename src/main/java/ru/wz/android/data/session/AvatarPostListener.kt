/*
 * Listens to event-bus network events and passes each avatar post response to a producer channel
 * as a parsed ApiResult.
 */
package ru.wz.android.data.session

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netProfile.AvatarPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult

class AvatarPostListener(private val scope: ProducerScope<ApiResult>) {

    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is AvatarPostResponse) {
            // send suspends, so it runs in a launched coroutine rather than inside the
            // non-suspending subscriber call.
            NetworkCoroutineScope.launch {
                val result = ApiResult.parse(response)
                scope.send(result)
            }
        }
    }
}
