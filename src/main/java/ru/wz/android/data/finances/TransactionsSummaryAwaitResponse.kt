package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netTransactions.TransactionsSummaryGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

/**
 * Класс для слушателя событий получения и возврата ответа на запрос получения сводки по транзакциям
 */
class TransactionsSummaryAwaitResponse(
    private val request: GeneralRequest,
    private val continuation: Continuation<GeneralNetworkEvent>
) {
    /**
     * Receives every GeneralNetworkEvent but resumes only for a TransactionsSummaryGetResponse to
     * the very request instance given. It then stops listening, so the continuation is never
     * resumed twice.
     */
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is TransactionsSummaryGetResponse && response.request === request) {
            // отсоединяем кастомный получатель
            EBusUtil.unregister(this)

            // возвращаем событие
            continuation.resume(response)
        }
    }
}
