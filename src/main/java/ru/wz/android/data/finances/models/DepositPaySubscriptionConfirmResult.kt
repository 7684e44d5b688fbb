/*
 * Turns a pay-subscription confirm response into Success when its result is 0, and into Error
 * carrying that result as code otherwise. Both cases keep the confirm flag from the request
 * attached to the response.
 */
package ru.wz.android.data.finances.models

import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmRequest
import ru.wz.android.data.finances.netSubscription.DepositPaySubscriptionConfirmResponse
import ru.wz.android.network.models.IApiResult

sealed class DepositPaySubscriptionConfirmResult(val isConfirm: Boolean) :
        IApiResult {
    class Success(isConfirm: Boolean) : DepositPaySubscriptionConfirmResult(isConfirm)
    class Error(val code: Int, isConfirm: Boolean) : DepositPaySubscriptionConfirmResult(isConfirm)

    companion object {
        fun parse(
                response: DepositPaySubscriptionConfirmResponse
        ): DepositPaySubscriptionConfirmResult {
            // Both branches cast response.request to DepositPaySubscriptionConfirmRequest, and any
            // other type throws ClassCastException. For example, result 3 gives Error(code = 3,
            // isConfirm = request.confirm).
            return if(response.result == 0) {
                Success(isConfirm =
                        (response.request as DepositPaySubscriptionConfirmRequest).confirm)
            } else {
                Error(code = response.result, isConfirm =
                        (response.request as DepositPaySubscriptionConfirmRequest).confirm)
            }
        }
    }
}
