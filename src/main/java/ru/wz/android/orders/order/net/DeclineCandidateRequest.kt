/*
 * Describes a POST that declines a candidate for an order. hasPriceOffer selects the
 * v1/decline-price path instead of v1/decline, while the body and the ids copied to the response
 * are the same for both paths.
 */
package ru.wz.android.orders.order.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class DeclineCandidateRequest(
        var orderId: Int,
        var candidateId: Int,
        hasPriceOffer: Boolean = false
) : GeneralPostRequest(
        "api/candidate/",
        if (hasPriceOffer) "v1/decline-price" else "v1/decline",
        responseClass = DeclineCandidateResponse::class.java
) {
    /**
     * Evaluated at construction, so reassigning orderId or candidateId later changes the event
     * binding but not this body.
     */
    override val json: String? = JSONObject(mapOf(
            Pair("candidateId", candidateId),
            Pair("orderId", orderId))).toString()

    override fun getParams(): List<Pair<String, String>>? = ArrayList()

    /**
     * The cast throws if the event is not a DeclineCandidateResponse.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as DeclineCandidateResponse).let {
            it.orderId = orderId
            it.candidateId = candidateId
        }
    }
}
