package ru.wz.android.data.orderControl.net

import org.json.JSONObject
import ru.wz.android.network.WZApiNew
import ru.wz.android.orders.controlOrder.AbsControlOrderRequest

/**
 * The worker refuses an order offered to him personally, saying why.
 */
class DeclinePersonalOrderRequest(
    override val orderId: Int,
    val description: String
) : AbsControlOrderRequest(
    WZApiNew.Order.actionPostDecline,
    responseClass = DeclinePersonalOrderResponse::class.java
) {
    override val json: String
        get() = JSONObject().apply {
            put("orderIds", org.json.JSONArray(listOf(orderId)))
            put("description", description)
        }.toString()
}
