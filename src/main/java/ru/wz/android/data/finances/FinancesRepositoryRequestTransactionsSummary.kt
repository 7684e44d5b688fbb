/*
 * Sends a transactions-summary request for a time range and suspends until the event bus delivers
 * the response to that exact request object. The summary is then stamped with the request's range
 * and pushed to transactionsSummaryFlow. Nothing is emitted when result is non-zero or data is
 * null.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netTransactions.TransactionsSummaryGetRequest
import ru.wz.android.data.finances.netTransactions.TransactionsSummaryGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.utils.EBusUtil

suspend fun FinancesRepository.requestTransactionsSummaryBody(fromTime: Long, toTime: Long) {
    val request = TransactionsSummaryGetRequest(fromTime, toTime)
    val provider = networkProvider
    // Suspends until the response to this very request is posted on the event bus
    val networkResponse = suspendCoroutine<GeneralNetworkEvent> { continuation ->
        EBusUtil.register(object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                // The identity check (===) makes the listener ignore summary responses to any
                // other request, even one with the same range, so concurrent calls each resume
                // only on their own reply.
                if (response is TransactionsSummaryGetResponse && response.request === request) {
                    // Unregistering before resuming keeps the continuation from being resumed
                    // twice if a matching event arrives again.
                    EBusUtil.unregister(this)
                    continuation.resume(response)
                }
            }
        })
        // The send comes after registration so a response posted at once still reaches the
        // listener.
        provider.sendIfNotExecuted(request)
    } as TransactionsSummaryGetResponse
    if (networkResponse.result == 0) {
        networkResponse.data?.let { transactionsSummary ->
            transactionsSummary.fromTime = (networkResponse.request as TransactionsSummaryGetRequest).fromTime
            transactionsSummary.toTime = (networkResponse.request as TransactionsSummaryGetRequest).toTime
            transactionsSummaryFlow.tryEmit(transactionsSummary)
        }
    }
}
