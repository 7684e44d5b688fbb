/*
 * Fetches one page of the transactions feed for a time range and, on success, emits it to
 * transactionsFeedFlow. The flow runs from building the request, through a one-off listener
 * registered before sending, to the matching response that resumes the coroutine. The page counter
 * is a caller-owned IntRef that this function reads but never changes.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.models.TransactionsFeedData
import ru.wz.android.data.finances.netTransactions.TransactionsFeedGetRequest
import ru.wz.android.data.finances.netTransactions.TransactionsFeedGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.mvp.NetworkEvent
import ru.wz.android.utils.EBusUtil

internal suspend fun FinancesRepository.requestTransactionsFeedBody(
    fromTime: Long,
    toTime: Long,
    currentPageRef: Ref.IntRef
) {
    // The page number is read once, here, so changes to currentPageRef while waiting do not affect
    // this request.
    val request = TransactionsFeedGetRequest(fromTime, toTime, currentPageRef.element)
    val response = suspendCoroutine<TransactionsFeedGetResponse> {
        // создаём обработчик ответа
        EBusUtil.register(object {
            @Subscribe
            @Suppress("unused")
            fun receivedResponse(response: GeneralNetworkEvent) {
                if (
                    response is TransactionsFeedGetResponse
                    && (response as NetworkEvent).request === request
                ) {
                    // отсоединяем кастомный получатель
                    EBusUtil.unregister(this)

                    // возвращаем событие
                    it.resume(response)
                }
            }
        })

        // посылаем запрос
        networkProvider.sendIfNotExecuted(request)
    }

    // A result of 0 counts as success; any other result, or null data, emits nothing.
    if (response.result == 0) {
        response.data?.let {
            // The emitted page number is one past the requested one, e.g. requesting page 2 emits
            // 3, along with the response's more flag.
            val feedData = TransactionsFeedData(
                it.items,
                currentPageRef.element + 1,
                it.more
            )
            transactionsFeedFlow.emit(feedData)
        }
    }
}
