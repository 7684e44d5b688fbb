/*
 * Declines several orders in one POST with the body {"orderIds":[...]}, and copies the ids onto
 * the response so handlers know which orders it covers.
 */
package ru.wz.android.orders.ordernew.accept.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class DeclineOrdersRequest(val orderIds: List<Int>) : GeneralPostRequest(service = "api/order/", action = "v1/freelancer/decline", responseClass = DeclineOrdersResponse::class.java) {

    /**
     * Lets callers pass a primitive array, which is copied into a list.
     */
    constructor(orderIds: IntArray) : this(orderIds.toList())

    override val json: String
        get() {
            val json = JSONObject()
            val array = JSONArray()
            orderIds.forEach { id -> array.put(id) }
            json.put("orderIds", array)
            return json.toString()
        }

    override fun getParams(): List<Pair<String, String>>? {
        return ArrayList()
    }

    /**
     * Assumes the event is a DeclineOrdersResponse; any other type throws ClassCastException.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent?) {
        (eventClass as DeclineOrdersResponse).requestedIds = orderIds
    }
}
