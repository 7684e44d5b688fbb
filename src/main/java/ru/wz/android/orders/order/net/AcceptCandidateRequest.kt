/*
 * Describes a POST to the candidate service that accepts a candidate for an order. Both ids are
 * sent as JSON and copied onto the response event.
 */
package ru.wz.android.orders.order.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class AcceptCandidateRequest(
        var orderId: Int,
        var candidateId: Int,
) : GeneralPostRequest(
        "api/candidate/",
        "v1/accept",
        responseClass = AcceptCandidateResponse::class.java
) {
    /**
     * Evaluated at construction, so reassigning the var ids afterwards leaves this body unchanged
     * but does change what bindRequestParametersToEvent copies.
     */
    override val json: String? = JSONObject(mapOf(
            Pair("candidateId", candidateId),
            Pair("orderId", orderId))).toString()

    /**
     * Returns an empty params list, so no parameters are passed besides the body.
     */
    override fun getParams(): List<Pair<String, String>>? = ArrayList()

    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as AcceptCandidateResponse).let {
            it.orderId = orderId
            it.candidateId = candidateId
        }
    }
}
