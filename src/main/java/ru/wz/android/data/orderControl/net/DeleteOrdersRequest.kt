package ru.wz.android.data.orderControl.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.network.WZApiNew

/**
 * The customer deletes several of his orders at once.
 */
class DeleteOrdersRequest(val orderIds: List<Int>) : GeneralPostRequest(
    WZApiNew.Order.serviceUrl,
    WZApiNew.Order.actionPostDeleteManyOrders,
    null,
    DeleteOrdersResponse::class.java
) {
    override val json: String
        get() = JSONObject().apply { put("orderIds", JSONArray(orderIds)) }.toString()
}
