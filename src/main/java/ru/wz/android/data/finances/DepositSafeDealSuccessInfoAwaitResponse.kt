package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netDeposit.DepositSafeDealSuccessInfoGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

/**
 * Класс для слушателя событий получения и возврата ответа на запрос получения информации об успешной безопасной сделке
 */
class DepositSafeDealSuccessInfoAwaitResponse(
    private val request: GeneralRequest,
    private val continuation: Continuation<GeneralNetworkEvent>
) {
    /**
     * Every GeneralNetworkEvent on the bus reaches this method. Only the response whose request is
     * the same instance as the one given resumes the continuation, so concurrent requests do not
     * cross.
     */
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        if (response is DepositSafeDealSuccessInfoGetResponse && response.request === request) {
            // отсоединяем кастомный получатель
            EBusUtil.unregister(this)

            // возвращаем событие
            continuation.resume(response)
        }
    }
}
