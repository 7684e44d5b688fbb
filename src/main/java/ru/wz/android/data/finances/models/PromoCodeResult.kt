/*
 * Converts a promo-code post response into a typed outcome. A zero result code becomes Success
 * with the amount, and any other code becomes Error carrying that code and the remaining attempts.
 */
package ru.wz.android.data.finances.models

import ru.wz.android.data.userInfo.net.PromocodePostResponse
import ru.wz.android.network.models.IApiResult

sealed interface PromoCodeResult: IApiResult {
    data class Success(val amount: Int) : PromoCodeResult

    data class Error(
        val errorCode: Int,
        val remainAttempts: Int = 0,
    ) : PromoCodeResult

    companion object {
        fun parse(response: PromocodePostResponse): PromoCodeResult {
            // A zero result assumes data is present: the !! throws NullPointerException if it is
            // null.
            return if (response.result == 0) {
                Success(response.data!!.amount.toInt())
            } else {
                // When error info is missing, remaining attempts fall back to 0, the same as the
                // constructor default.
                Error(
                    errorCode = response.result,
                    remainAttempts = response.errorInfo?.remainAttempts ?: 0
                )
            }
        }
    }

}
