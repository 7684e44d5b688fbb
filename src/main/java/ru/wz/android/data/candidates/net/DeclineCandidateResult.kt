/*
 * Maps a decline reply to Success or Error, reading the order id from the request that produced
 * it.
 */
package ru.wz.android.data.candidates.net

import ru.wz.android.network.models.IApiResult

sealed interface DeclineCandidateResult : IApiResult {

    val orderId: Int

    data class Success(override val orderId: Int) : DeclineCandidateResult

    data class Error(override val orderId: Int, val errorCode: Int) : DeclineCandidateResult


    companion object {
        /**
         * Result 0 gives Success, and any other code is kept as errorCode; e.g. order 5 with
         * result 2 gives Error(5, 2).
         */
        fun parse(response: DeclineCandidateResponse): DeclineCandidateResult {
            return if (response.result == 0) {
                DeclineCandidateResult.Success((response.request as DeclineCandidateRequest).orderId)
            } else {
                DeclineCandidateResult.Error((response.request as DeclineCandidateRequest).orderId, response.result)
            }
        }
    }

}
