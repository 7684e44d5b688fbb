package ru.wz.android.utils.extensions.byClass

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.network.NetworkProvider
import ru.wz.android.utils.EBusUtil

suspend inline fun <reified R : GeneralNetworkEvent> GeneralRequest.awaitResponse(
    networkProvider: NetworkProvider
): R {
    // The subscriber is registered before sending, so a quick response cannot arrive unseen.
    return suspendCoroutine { continuation ->
        var equalInFlight = false
        // 1. Подписываемся на EventBus, чтобы поймать ответ
        EBusUtil.register(object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                // 2. Если пришел ответ на НАШ запрос - разблокируем корутину. The answer to an
                // equal request (class and params) resumes too only when this one was not sent
                // because that request was in flight.
                val request = response.request
                if (response is R && (request == this@awaitResponse || equalInFlight &&
                    request?.javaClass == this@awaitResponse.javaClass &&
                    request.requestParam == this@awaitResponse.requestParam)) {
                    // Unregistering before resuming ensures resume runs only once.
                    EBusUtil.unregister(this)
                    continuation.resume(response)
                }
            }
        })
        // 3. Отправляем запрос в сеть, unless an equal one is in flight
        equalInFlight = networkProvider.isAlreadyExecuting(this)
        if (!equalInFlight) networkProvider.sendRequest(this)
    }
}
