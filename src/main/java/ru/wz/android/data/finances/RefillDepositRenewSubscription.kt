/*
 * Renews an existing subscription by id. The request is sent and the coroutine waits for its
 * DepositRenewSubscriptionPostResponse, which goes to processDepositPostResponse; a zero result
 * also posts an analytics event.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.suspendCoroutine

import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.data.finances.netSubscription.CardType
import ru.wz.android.data.finances.netSubscription.DepositRenewSubscriptionPostRequest
import ru.wz.android.data.finances.netSubscription.DepositRenewSubscriptionPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.utils.EBusUtil

suspend fun FinancesRepository.refillDepositRenewSubscriptionBody(subscriptionId: Int, cardType: CardType?) {
    val request = DepositRenewSubscriptionPostRequest(subscriptionId, cardType)
    val networkResponse = suspendCoroutine<GeneralNetworkEvent> { continuation ->
        EBusUtil.register(RefillDepositRenewSubscriptionAwaitResponse(request, continuation))
        networkProvider.sendIfNotExecuted(request)
    }
    // The cast holds because the awaiter resumes only with this response type.
    val response = networkResponse as DepositRenewSubscriptionPostResponse
    processDepositPostResponse(response)
    // Checked after processing; a nonzero result skips the analytics event.
    if (response.result == 0)
        AnalyticBus.post(SimpleAnalyticsEvent("freelancer", "commission"))
}
