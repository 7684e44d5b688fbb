/*
 * Maps a FeedbackEmployerPostResponse to Success or Error, and both carry the order id of the
 * feedback that was sent.
 */
package ru.wz.android.data.orderControl.netFeedback

import ru.wz.android.network.models.IApiResult

sealed interface FeedbackEmployerPostResult : IApiResult {
    val orderId: Int

    class Success(override val orderId: Int) : FeedbackEmployerPostResult
    class Error(override val orderId: Int, val errorCode : Int) : FeedbackEmployerPostResult

    companion object {
        fun parse(response: FeedbackEmployerPostResponse): FeedbackEmployerPostResult {
            // Zero means success, and any other result code is kept as errorCode.
            return when (response.result) {
                0 -> {
                    // The order id is read back from the response's request, which must be a
                    // FeedbackEmployerPostRequest or the cast throws ClassCastException.
                    val orderId = (response.request as FeedbackEmployerPostRequest).orderId
                    FeedbackEmployerPostResult.Success(orderId)
                }
                else -> {
                    val orderId = (response.request as FeedbackEmployerPostRequest).orderId
                    FeedbackEmployerPostResult.Error(orderId, response.result)
                }
            }
        }
    }
}
