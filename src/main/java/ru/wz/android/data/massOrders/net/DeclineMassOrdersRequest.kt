/*
 * Builds the request to decline several mass orders at once.
 */
package ru.wz.android.data.massOrders.net

import org.json.JSONArray
import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class DeclineMassOrdersRequest(val orderIds: List<Int>) :
    GeneralPostRequest("api/mass-order/", "v3/freelancer/decline", responseClass = DeclineMassOrdersResponse::class.java) {
    override val json: String get() {
        val json = JSONObject()
        val jsonArray = JSONArray()
        // Ids keep their list order and duplicates, so [3, 7] gives {"massOrderIds":[3,7]}, and an
        // empty list sends an empty array.
        orderIds.forEach { jsonArray.put(it) }
        json.put("massOrderIds", jsonArray)

        return json.toString()
    }
}
