/*
 * Bridges the event bus to a channel for phone confirmation: every PhoneResponse seen on the bus
 * is parsed into a PhoneConfirmResult and sent, while other GeneralNetworkEvent types are ignored.
 */
package ru.wz.android.data.session

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.session.netPhoneConfirm.PhoneConfirmResult
import ru.wz.android.data.session.netPhoneConfirm.PhoneResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.utils.EBusUtil

suspend fun ProducerScope<PhoneConfirmResult>.awaitPhoneConfirmResult() {
    val listener = object {
        @Subscribe
        fun receivedResponse(response: GeneralNetworkEvent) {
            if (response is PhoneResponse) {
                NetworkCoroutineScope.launch {
                    send(PhoneConfirmResult.parse(response))
                }
            }
        }
    }
    EBusUtil.register(listener)
    // Suspends until the channel is closed or the producer is cancelled, then unregisters, so the
    // listener stops receiving bus events.
    awaitClose { EBusUtil.unregister(listener) }
}
