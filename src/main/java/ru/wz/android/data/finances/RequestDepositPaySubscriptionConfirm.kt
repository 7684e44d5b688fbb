/*
 * Sends a request to confirm or decline a deposit-pay subscription, suspends until the event bus
 * delivers the response to that exact request, then refreshes the freelancer page settings. The
 * one-off listener is registered before the request goes out, so a response that arrives
 * immediately is not missed.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import org.greenrobot.eventbus.Subscribe

import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmRequest
import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.utils.EBusUtil

internal suspend fun FinancesRepository.requestDepositPaySubscriptionConfirmBody(
    type: DepositPaySubscriptionConfirmRequest.Type,
    confirm: Boolean
) {
    val request = DepositPaySubscriptionConfirmRequest(type, confirm)

    // ждём ответ на запрос
    suspendCoroutine<DepositPaySubscriptionConfirmResponse> {
        // создаём обработчик ответа
        EBusUtil.register(object {
            @Subscribe
            fun receivedResponse(response: GeneralNetworkEvent) {
                // Comparing by identity skips responses of the same type that belong to other
                // requests. Unregistering before resume stops a second delivery from resuming the
                // continuation again, which would throw.
                if (
                    response is DepositPaySubscriptionConfirmResponse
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

    // обновляем настройки фрилансера
    settingsRepository.requestFreelancerPageSettings()
}
