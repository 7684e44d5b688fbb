/*
 * Sends a deposit refill request and suspends the calling coroutine until its DepositPostResponse
 * arrives, then hands that response to processDepositPostResponse.
 */
package ru.wz.android.data.finances

import kotlin.coroutines.suspendCoroutine

import ru.wz.android.data.finances.models.DepositDestinationParameters
import ru.wz.android.data.finances.netDeposit.DepositPostRequest
import ru.wz.android.data.finances.netDeposit.DepositPostResponse
import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.utils.EBusUtil

suspend fun FinancesRepository.refillDepositBody(depositMethodType: Int,
                                             amount: Float,
                                             amountWithCommission: Float?,
                                             token: String?,
                                             parameters: DepositDestinationParameters?) {
    val request = DepositPostRequest(depositMethodType, amount, amountWithCommission, token, parameters)
    // The awaiter is registered before the request is sent, so a response posted right after
    // sending still finds a subscriber.
    val response = suspendCoroutine<GeneralNetworkEvent> { continuation ->
        EBusUtil.register(RefillDepositAwaitResponse(request, continuation))
        networkProvider.sendIfNotExecuted(request)
    }
    // The cast holds because the awaiter resumes only with a DepositPostResponse.
    processDepositPostResponse(response as DepositPostResponse)
}
