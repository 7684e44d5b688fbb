/*
 * Posts a feedback text for an order to the executor ratings path, with FeedbackWorkerPostResponse
 * as the reply type.
 */
package ru.wz.android.data.orderControl.netFeedback

import ru.wz.android.home.net.GeneralPostRequest

class FeedbackWorkerPostRequest(val orderId: Int, val text: String) :
    GeneralPostRequest(
        "api/user/",
        "v1/ratings/executor/add",
        responseClass = FeedbackWorkerPostResponse::class.java
    ) {
    /**
     * The order id is sent as its decimal string.
     */
    override fun getParams(): MutableList<Pair<String, String>> {
        return mutableListOf(
            "orderId" to orderId.toString(),
            "text" to text
        )
    }
}
