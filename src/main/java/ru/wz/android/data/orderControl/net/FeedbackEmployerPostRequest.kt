/*
 * Posts a text rating of the customer for one order, sent to v1/ratings/customer/add as orderId
 * and text parameters.
 */
package ru.wz.android.data.orderControl.net

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class FeedbackEmployerPostRequest(val orderId: Int, val text: String): GeneralPostRequest(responseClass = FeedbackEmployerPostResponse::class.java, service = "api/user/",  action = "v1/ratings/customer/add") {

    override fun getParams(): List<Pair<String, String>>? {
        return listOf(
            Pair("orderId", orderId.toString()),
            Pair("text", text)
        )
    }

    /**
     * Copies orderId onto the parsed reply so its getOrderId can report which order this was; the
     * cast needs the event to be the configured FeedbackEmployerPostResponse.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as FeedbackEmployerPostResponse)._orderId = orderId
    }
}
