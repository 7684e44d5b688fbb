/*
 * Turns promo code post responses from the event bus into a channel of parsed `PromoCodeResult`
 * values. Registration lasts until the channel closes, as in the deposit confirm stream.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.finances.models.PromoCodeResult
import ru.wz.android.data.userInfo.net.PromocodePostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<PromoCodeResult>.promoCodeResultEvents() {
    val listener = object {
        @Subscribe
        fun receivedResponse(response: GeneralNetworkEvent) {
            // Only this response type is parsed, and every other network event is ignored.
            if (response is PromocodePostResponse) {
                // Each send runs in its own coroutine, so results may reach the channel in a
                // different order than the responses arrived.
                NetworkCoroutineScope.launch {
                    val result = PromoCodeResult.parse(response)
                    send(result)
                }
            }
        }
    }

    EBusUtil.register(listener)

    awaitClose { EBusUtil.unregister(listener) }
}
