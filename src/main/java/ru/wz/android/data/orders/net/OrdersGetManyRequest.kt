package ru.wz.android.data.orders.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class OrdersGetManyRequest(
    val ids: Set<Int>
) : GeneralPostRequest(
        "api/order/",
        "v1/get-many",
        responseClass = OrdersGetManyResponse::class.java
) {

    override val json: String

    /**
     * The body is built once from ids, e.g. {3, 7} gives {"orderIds":[3,7]}, and an empty set
     * gives {"orderIds":[]}.
     */
    init {
        val jsonObject = JSONObject()
        jsonObject.put("orderIds", JSONArray(ids))
        json = jsonObject.toString()
    }

    /**
     * This is rebuilt on each read, e.g. {3, 7} gives "[3, 7]" because joinToString separates
     * items with ", ".
     */
    override fun getParams(): List<Pair<String, String>>? =
        mutableListOf("orderIds" to ids.joinToString(prefix = "[", postfix = "]"))

    /**
     * Copies ids onto the response so the caller can match returned orders to the ids it asked
     * for.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as OrdersGetManyResponse).requestedIds = ids
    }
}
