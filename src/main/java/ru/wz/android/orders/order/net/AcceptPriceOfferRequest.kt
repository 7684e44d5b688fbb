/*
 * Describes a POST that accepts a candidate's price offer for an order. It sends both ids and the
 * price as JSON and copies the ids onto the response event.
 */
package ru.wz.android.orders.order.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class AcceptPriceOfferRequest(private val orderId: Int,
                              private val candidateId: Int,
                              private val price: Float
) : GeneralPostRequest(
        "api/candidate/",
        "v1/accept-price",
        responseClass = AcceptPriceOfferResponse::class.java
) {
    /**
     * The body carries the price next to the two ids and is fixed once the object is constructed.
     */
    override val json: String? = JSONObject(mapOf(
            Pair("candidateId", candidateId),
            Pair("orderId", orderId),
            Pair("price", price))).toString()

    /**
     * Returns an empty params list, so no parameters are passed besides the body.
     */
    override fun getParams(): List<Pair<String, String>>? = ArrayList()

    /**
     * Only the ids are copied, not the price. The cast throws if the event is not an
     * AcceptPriceOfferResponse.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as AcceptPriceOfferResponse).let {
            it.orderId = orderId
            it.candidateId = candidateId
        }
    }
}
