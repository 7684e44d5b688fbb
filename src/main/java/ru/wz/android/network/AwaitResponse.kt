package ru.wz.android.network

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.extensions.byClass.awaitResponse

/**
 * Sends request and suspends until the event bus delivers the response of type R to this
 * request, or to an equal one (class and params) in flight that kept it from being sent; the provider-first form of GeneralRequest.awaitResponse.
 */
suspend inline fun <reified R : GeneralNetworkEvent> NetworkProvider.awaitResponse(request: GeneralRequest): R =
    request.awaitResponse(this)
