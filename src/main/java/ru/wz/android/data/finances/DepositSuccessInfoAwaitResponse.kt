package ru.wz.android.data.finances

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netDeposit.DepositSuccessInfoGetResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralRequest
import ru.wz.android.utils.EBusUtil

/**
 * Класс для слушателя событий получения и возврата ответа на запрос получения информации об успешном пополнении
 */
class DepositSuccessInfoAwaitResponse(
    private val request: GeneralRequest,
    private val continuation: Continuation<GeneralNetworkEvent>
) {
    @Subscribe
    fun receivedResponse(response: GeneralNetworkEvent) {
        // Reference equality ties the response to this listener's request. Unregistering first
        // ensures the continuation is resumed at most once, since a second resume would throw.
        if (response is DepositSuccessInfoGetResponse && response.request === request) {
            // отсоединяем кастомный получатель
            EBusUtil.unregister(this)

            // возвращаем событие
            continuation.resume(response)
        }
    }
}
