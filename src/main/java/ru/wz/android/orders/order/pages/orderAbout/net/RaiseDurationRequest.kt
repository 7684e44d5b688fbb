/*
 * Asks the order API, at v1/customer/raise-time under api/order/, to extend one order's duration.
 * The body is JSON {orderId, addTime}, the params list is empty, and the orderId is copied onto
 * the RaiseDurationResponse event.
 */
package ru.wz.android.orders.order.pages.orderAbout.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class RaiseDurationRequest(private val orderId: Int = 0,
                           private val addMinutes: Long = 0)
    : GeneralPostRequest("api/order/", "v1/customer/raise-time", responseClass = RaiseDurationResponse::class.java) {

    override val json: String? get() {
        val json = JSONObject()
        json.put("orderId", this.orderId)
        // The minutes to add are sent under the key addTime.
        json.put("addTime", this.addMinutes)
        return json.toString()
    }

    override fun getParams(): List<Pair<String, String>>? {
        return ArrayList()
    }

    /**
     * The cast requires the event to be a RaiseDurationResponse; any other NetworkEvent throws
     * ClassCastException.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        (eventClass as RaiseDurationResponse).orderId = orderId
    }
}
