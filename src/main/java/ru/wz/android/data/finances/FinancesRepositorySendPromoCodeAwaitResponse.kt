/*
 * Bridges the event bus to a coroutine for a promo-code post. It resumes the stored continuation
 * with the PromocodePostResponse for its own request, then unregisters.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.userInfo.net.PromocodePostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

class FinancesRepositorySendPromoCodeAwaitResponse (
    private val request: GeneralRequest,
    private val continuation: Continuation<Any>
) {
    @Subscribe()
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is PromocodePostResponse && response.request === request) {
            EBusUtil.unregister(this)
            continuation.resume(response)
        }
    }
}
