/*
 * Turns event-bus network responses into a channel of deposit subscription confirm results. The
 * listener filters by response type, parses each match and sends it into this producer until the
 * channel closes.
 */
package ru.wz.android.data.finances

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.finances.models.DepositPaySubscriptionConfirmResult
import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<DepositPaySubscriptionConfirmResult>.depositConfirmEvents() {
    val listener = object {
        // The bus delivers every `GeneralNetworkEvent` here, so the type check below filters out
        // all other responses.
        @Subscribe
        fun receivedResponse(response: GeneralNetworkEvent) {
            if (response is DepositPaySubscriptionConfirmResponse) {
                // `send` is a suspend call and this callback is not a coroutine, so a coroutine is
                // launched for it.
                NetworkCoroutineScope.launch {
                    val result = DepositPaySubscriptionConfirmResult.parse(response)
                    send(result)
                }
            }
        }
    }

    EBusUtil.register(listener)

    // Suspends until the collector cancels or the channel closes, so the listener stays registered
    // for exactly that time.
    awaitClose { EBusUtil.unregister(listener) }
}
