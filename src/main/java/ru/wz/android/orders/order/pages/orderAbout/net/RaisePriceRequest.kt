/*
 * Asks the order API, at v1/customer/raise-price under api/order/, to raise one order's price. The
 * body is JSON {orderId, sum}, no params are sent, and the orderId is stamped on the
 * RaisePriceResponse event.
 */
package ru.wz.android.orders.order.pages.orderAbout.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class RaisePriceRequest(private val orderId: Int,
                        private val increaseAmount: Int)
    : GeneralPostRequest("api/order/", "v1/customer/raise-price", responseClass = RaisePriceResponse::class.java) {

    override val json: String? get() {
        val json = JSONObject()
        json.put("orderId", this.orderId)
        json.put("sum", this.increaseAmount)
        return json.toString()
    }

    override fun getParams(): List<Pair<String, String>>? {
        return ArrayList()
    }

    /**
     * The cast requires the event to be a RaisePriceResponse; any other NetworkEvent throws
     * ClassCastException.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        (eventClass as RaisePriceResponse).orderId = orderId
    }
}
