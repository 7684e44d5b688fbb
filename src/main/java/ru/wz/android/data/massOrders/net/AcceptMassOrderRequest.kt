/*
 * Builds the accept request for one mass order; json is rebuilt on each read, e.g. id 42 gives
 * {"massOrderId":42}.
 */
package ru.wz.android.data.massOrders.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class AcceptMassOrderRequest(val orderId: Int) :
    GeneralPostRequest("api/mass-order/", "v3/freelancer/accept", responseClass = AcceptMassOrderResponse::class.java) {
    override val json: String get() {
        val json = JSONObject()
        json.put("massOrderId", orderId)

        return json.toString()
    }
}
