/*
 * Relays each UserPostResponse from the event bus into this producer's channel as a parsed
 * ApiResult, for as long as the producer stays suspended in awaitClose.
 */
package ru.wz.android.data.session

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netProfile.UserPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<ApiResult>.awaitUserPostResult() {
    val listener = object {
        @Subscribe
        fun receivedResponse(response: GeneralNetworkEvent) {
            // Only this response type is forwarded, and repeated responses each trigger their own
            // send.
            if (response is UserPostResponse) {
                NetworkCoroutineScope.launch {
                    send(ApiResult.parse(response))
                }
            }
        }
    }

    EBusUtil.register(listener)
    awaitClose { EBusUtil.unregister(listener) }
}
