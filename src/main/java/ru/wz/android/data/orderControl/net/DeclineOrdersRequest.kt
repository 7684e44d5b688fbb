package ru.wz.android.data.orderControl.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.network.WZApiNew

/**
 * The worker hides orders from his open list; reason 0 when none is given.
 */
class DeclineOrdersRequest(val reason: Int, val orderIds: List<Int>) : GeneralPostRequest(
    WZApiNew.Order.serviceUrl,
    WZApiNew.Order.actionPostDecline,
    null,
    DeclineOrdersResponse::class.java
) {
    override val json: String
        get() = JSONObject().apply {
            put("reason", reason)
            put("orderIds", JSONArray(orderIds))
        }.toString()
}
