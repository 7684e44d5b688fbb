/*
 * Turns EventBus offer responses into a channel-based flow. A subscriber object is registered for
 * as long as the producer stays open, and each offer response is parsed and sent into the channel
 * from a coroutine on NetworkCoroutineScope.
 */
package ru.wz.android.data.orderControl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import ru.wz.android.data.orderControl.netNegotiation.NegotiationOfferResponse
import ru.wz.android.data.orderControl.netNegotiation.NegotiationResult
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.utils.EBusUtil

/**
 * Forwards every [NegotiationOfferResponse] posted on the EventBus into this channel
 * until the channel is closed.
 */
public inline suspend fun ProducerScope<NegotiationResult>.negotiationOfferFlow() {
    val listener = object {
        @Suppress("unused")
        @Subscribe
        fun receivedResponse(response: GeneralNetworkEvent) {
            // Responses of any other type are dropped by this check.
            if (response is NegotiationOfferResponse) {
                NetworkCoroutineScope.launch {
                    val result: NegotiationResult = NegotiationResult.parse(response)
                    // This call resolves to the enclosing ProducerScope's send and suspends while
                    // the channel buffer is full.
                    send(result)
                }
            }
        }
    }
    // Registration must come before awaitClose, which suspends until the channel closes.
    EBusUtil.register(listener)
    awaitClose { EBusUtil.unregister(listener) }
}
