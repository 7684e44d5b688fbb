/*
 * Maps a lacking-sum pay response to Success with its data when result is 0. Otherwise it maps to
 * Error with the code and the optional subscription info.
 */
package ru.wz.android.data.finances.models

import ru.wz.android.data.finances.netDeposit.DepositPostResponse
import ru.wz.android.data.finances.netDeposit.customer.CustomerLackingSumPayPostResponse
import ru.wz.android.network.models.IApiResult

sealed interface LackingSumPayResult : IApiResult {
    data class Success(val data: DepositPostResponse.Data) : LackingSumPayResult
    data class Error(val code: Int, val errorInfo: CustomerLackingSumPayPostResponse.SubscriptionInfo?) : LackingSumPayResult

    companion object {
        fun parse(response: CustomerLackingSumPayPostResponse): LackingSumPayResult = when {
            // A response with result 0 must carry data, or the !! throws.
            response.result == 0 -> Success(response.data!!)
            else -> Error(response.result, response.errorInfo)
        }
    }
}
