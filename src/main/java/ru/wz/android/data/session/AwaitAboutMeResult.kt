/*
 * Turns each AboutMePostResponse arriving on the event bus into an ApiResult sent down this
 * producer's channel, and keeps the bus subscription for exactly as long as the producer waits in
 * awaitClose.
 */
package ru.wz.android.data.session

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netProfile.AboutMePostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.ApiResult
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<ApiResult>.awaitAboutMeResult() {
    val listener = object {
        @Subscribe
        fun receivedResponse(response: GeneralNetworkEvent) {
            if (response is AboutMePostResponse) {
                // The subscriber method cannot suspend, so the suspending send is started in a
                // separate coroutine instead of being called directly.
                NetworkCoroutineScope.launch {
                    send(ApiResult.parse(response))
                }
            }
        }
    }

    EBusUtil.register(listener)
    awaitClose { EBusUtil.unregister(listener) }
}
