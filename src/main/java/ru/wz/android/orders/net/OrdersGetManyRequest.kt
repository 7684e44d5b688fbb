/*
 * Describes a POST that fetches several orders by id. The same ids go into a JSON body and into a
 * params list, and they are copied onto the response event.
 */
package ru.wz.android.orders.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class OrdersGetManyRequest(val ids: List<Int>)
    : GeneralPostRequest("api/order/", "v1/get-many", responseClass = OrdersGetManyResponse::class.java) {

    /**
     * Built once at construction. For example, ids [3, 7] give {"orderIds":[3,7]}.
     */
    override val json: String = JSONObject().apply {
        put("orderIds", JSONArray(ids))
    }.toString()

    /**
     * The same ids as bracketed text, e.g. "[3, 7]" with joinToString's default ", " separator.
     */
    public override fun getParams(): List<Pair<String, String>>? =
            listOf(Pair("orderIds", ids.joinToString(prefix = "[", postfix = "]")))

    /**
     * The cast throws if the event is not an OrdersGetManyResponse.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as OrdersGetManyResponse).requestedIds = ids
    }
}
