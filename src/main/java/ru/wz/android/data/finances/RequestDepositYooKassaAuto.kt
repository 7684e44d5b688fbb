/*
 * Posts an automatic YooKassa deposit, waits on the event bus for the response to this exact
 * request, and passes it to processDepositPostResponse. The listener is registered before sending
 * so a fast response is not lost, and it removes itself on the first match.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.netDeposit.customer.DepositYooKassaAutoPostRequest
import ru.wz.android.data.finances.netDeposit.customer.DepositYooKassaAutoPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.utils.EBusUtil

/**
 * amountWithCommission and token may be null; they go into the request as given, together with the
 * destination parameters.
 */
internal suspend fun FinancesRepository.requestDepositYooKassaAutoBody(
    amount: Float,
    amountWithCommission: Float?,
    token: String?,
    parameters: DepositDestinationParameters
) {
    // формируем запрос
    val request = DepositYooKassaAutoPostRequest(amount, amountWithCommission, token, parameters)

    // получаем ответ
    val response = suspendCoroutine<DepositYooKassaAutoPostResponse> {
        // создаём обработчик ответа
        EBusUtil.register(object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                // Only the same request object matches, so each concurrent deposit post resumes
                // its own coroutine.
                if (
                    response is DepositYooKassaAutoPostResponse
                    && response.request === request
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

    // обрабатываем ответ
    processDepositPostResponse(response)
}
