/*
 * Turns event-bus network events into a Flow: each collection registers its own subscriber with
 * EBusUtil, maps events of type R through processor, and unregisters when collection ends.
 */
package ru.wz.android.utils.flows

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.NetworkCoroutineScope
import ru.wz.android.network.models.IApiResult
import ru.wz.android.utils.EBusUtil

inline fun <reified R : GeneralNetworkEvent, reified T : IApiResult> apiResultFlow(crossinline processor: (R) -> T): Flow<T> {
    return callbackFlow {
        val listener = object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                // The subscriber takes the base event type, so this reified check keeps only R and
                // ignores other events.
                if (response is R) {
                    // send can suspend, so it is launched in NetworkCoroutineScope rather than
                    // called from the bus callback.
                    NetworkCoroutineScope.launch {
                        send(processor(response))
                    }
                }
            }
        }
        EBusUtil.register(listener)
        // Keeps the flow open until the collector cancels, then removes the listener.
        awaitClose { EBusUtil.unregister(listener) }
    }
}
