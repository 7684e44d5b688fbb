package ru.wz.android.data.orderControl.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.network.WZApiNew

/**
 * Hides orders that come from the Insolvo integration.
 */
class DeclineInsolvoOrdersRequest(val orderIds: List<Int>) : GeneralPostRequest(
    WZApiNew.InsolvoIntegration.serviceUrl,
    WZApiNew.InsolvoIntegration.actionPostDecline,
    null,
    DeclineInsolvoOrdersResponse::class.java
) {
    override val json: String
        get() = JSONObject().apply { put("orderIds", JSONArray(orderIds)) }.toString()
}
