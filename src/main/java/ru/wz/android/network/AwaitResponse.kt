package ru.wz.android.network

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.network.spitter.OkHttpTask
import ru.wz.android.utils.EBusUtil

/**
 * Sends request and suspends until the event bus delivers the response of type R to this very
 * request.
 */
suspend inline fun <reified R : GeneralNetworkEvent> NetworkProvider.awaitResponse(request: OkHttpTask): R =
    suspendCoroutine { continuation ->
        EBusUtil.register(object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (response is R && response.request === request) {
                    EBusUtil.unregister(this)
                    continuation.resume(response)
                }
            }
        })
        // Registered first, so a fast response cannot be missed.
        sendIfNotExecuted(request)
    }
