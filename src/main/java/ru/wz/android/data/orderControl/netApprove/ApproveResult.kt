/*
 * Turns an ApproveResponse into a sealed result: parse reads the result code and gives Success for
 * zero or Error for any other code.
 */
package ru.wz.android.data.orderControl.netApprove

import ru.wz.android.network.models.IApiResult
import ru.wz.android.orders.controlOrder.AbsControlOrderResponse

// результат подтверждения заказа
sealed interface ApproveResult : IApiResult {
    data class Success(
        val lackMoney: Float,
        val bannerType: ApproveResponse.BannerType?,
        val offersBannerGroupNumber: Int?
    ) : ApproveResult

    data class Error(val errorCode: Int, val errorInfo: AbsControlOrderResponse.ErrorInfo?) :
        ApproveResult

    companion object {
        fun parse(response: ApproveResponse): ApproveResult {
            return when (response.result) {
                // A missing data block or lackMoney becomes 0f, so Success always has a number,
                // while the banner fields may stay null.
                0 -> ApproveResult.Success(response.data?.lackMoney ?: 0f,
                    response.data?.showBanner,
                    response.data?.offersBannerGroupNumber
                )
                else -> ApproveResult.Error(response.result, response.errorInfo)
            }
        }
    }

}
