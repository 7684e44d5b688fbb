/*
 * Describes a POST that files a complaint about one order, carrying its id, a numeric type and
 * optional text.
 */
package ru.wz.android.data.complaints.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

class OrderComplaintRequest(
    val orderId: Int,
    val type: Int,
    val text: String?
) : GeneralPostRequest("api/order/", "v1/complaint", responseClass = OrderComplaintResponse::class.java) {
    /**
     * Built once, at construction; JSONObject.put with a null text drops the key instead of
     * sending it.
     */
    override val json: String = JSONObject().run {
        put("orderId", orderId)
        put("type", type)
        put("text", text)
        toString()
    }
}
