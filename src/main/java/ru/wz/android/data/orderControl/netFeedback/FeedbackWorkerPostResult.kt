/*
 * Maps a FeedbackWorkerPostResponse to Success or Error, and both carry the order id of the
 * feedback that was sent.
 */
package ru.wz.android.data.orderControl.netFeedback

import ru.wz.android.network.models.IApiResult

sealed interface FeedbackWorkerPostResult : IApiResult {
    val orderId: Int

    class Success(override val orderId: Int) : FeedbackWorkerPostResult
    class Error(override val orderId: Int, val errorCode : Int) : FeedbackWorkerPostResult

    companion object {
        fun parse(response: FeedbackWorkerPostResponse): FeedbackWorkerPostResult {
            // Zero means success, and any other result code is kept as errorCode.
            return when (response.result) {
                0 -> {
                    // The order id comes from the response's request, which must be a
                    // FeedbackWorkerPostRequest or the cast throws ClassCastException.
                    val orderId = (response.request as FeedbackWorkerPostRequest).orderId
                    FeedbackWorkerPostResult.Success(orderId)
                }
                else -> {
                    val orderId = (response.request as FeedbackWorkerPostRequest).orderId
                    FeedbackWorkerPostResult.Error(orderId, response.result)
                }
            }
        }
    }
}
