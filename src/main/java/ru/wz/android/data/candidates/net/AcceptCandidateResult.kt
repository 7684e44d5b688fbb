/*
 * Maps an accept reply to Success or Error, reading the ids from the request that produced it.
 */
package ru.wz.android.data.candidates.net

import ru.wz.android.network.models.IApiResult

sealed interface AcceptCandidateResult : IApiResult {

    val orderId: Int

    data class Success(override val orderId: Int, val candidateId: Int) : AcceptCandidateResult

    data class Error(override val orderId: Int, val errorCode: Int) : AcceptCandidateResult


    companion object {
        /**
         * Result 0 gives Success, and any other code becomes errorCode; e.g. for order 5 and
         * candidate 9, result 0 gives Success(5, 9) and result 3 gives Error(5, 3).
         */
        fun parse(response: AcceptCandidateResponse): AcceptCandidateResult {
            return if (response.result == 0) {
                AcceptCandidateResult.Success((response.request as AcceptCandidateRequest).orderId, (response.request as AcceptCandidateRequest).candidateId)
            } else {
                AcceptCandidateResult.Error((response.request as AcceptCandidateRequest).orderId, response.result)
            }
        }
    }

}
