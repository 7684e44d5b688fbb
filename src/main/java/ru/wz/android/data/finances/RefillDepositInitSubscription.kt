/*
 * Starts a deposit subscription. It builds the request and suspends until the matching
 * DepositInitSubscriptionPostResponse arrives through its awaiter. It then passes the response to
 * processDepositPostResponse and posts an analytics event when the result is zero.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.suspendCoroutine

import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.netSubscription.CardType
import ru.wz.android.data.finances.netSubscription.DepositInitSubscriptionPostRequest
import ru.wz.android.data.finances.netSubscription.DepositInitSubscriptionPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.utils.EBusUtil

suspend fun FinancesRepository.refillDepositInitSubscriptionBody(depositMethodType: Int,
                                                             amount: Float,
                                                             cardType: CardType?,
                                                             parameters: DepositDestinationParameters?) {
    val request = DepositInitSubscriptionPostRequest(depositMethodType, amount, cardType, parameters)
    // Registering before sending means the response cannot be posted before a subscriber exists.
    val networkResponse = suspendCoroutine<GeneralNetworkEvent> { continuation ->
        EBusUtil.register(RefillDepositInitSubscriptionAwaitResponse(request, continuation))
        networkProvider.sendIfNotExecuted(request)
    }
    val response = networkResponse as DepositInitSubscriptionPostResponse
    processDepositPostResponse(response)
    // processDepositPostResponse runs for every result; only result 0 also posts the analytics
    // event, and any other value posts nothing.
    if (response.result == 0)
        AnalyticBus.post(SimpleAnalyticsEvent("freelancer", "commission"))
}
