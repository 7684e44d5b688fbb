/*
 * Builds a POST that deletes several orders at once, sending their ids as a JSON body and no extra
 * parameters.
 */
package ru.wz.android.mainUserScreens.employer.net

import org.json.JSONArray
import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class DeleteManyOrdersRequest(val orderIds: List<Int>) :
    GeneralPostRequest("api/order/", "v1/customer/delete-many", responseClass = DeleteManyOrdersResponse::class.java)
{
    constructor(orderIds: IntArray) : this(orderIds.toList())

    override fun getParams(): List<Pair<String, String>>? {
        return mutableListOf()
    }

    /**
     * For ids [3, 7] this yields {"orderIds":[3,7]}; an empty list still sends an empty array.
     */
    override val json: String get() {
        val json = JSONObject()
        val ordersIds = JSONArray()

        orderIds.forEach {
            ordersIds.put(it)
        }

        json.put("orderIds", ordersIds)

        return json.toString()
    }
}
