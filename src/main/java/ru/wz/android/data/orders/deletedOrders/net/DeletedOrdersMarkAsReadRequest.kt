package ru.wz.android.data.orders.deletedOrders.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.network.WZApiNew

/**
 * Marks the deleted orders up to lastReadDate as seen.
 */
class DeletedOrdersMarkAsReadRequest(val lastReadDate: Long) : GeneralPostRequest(
    WZApiNew.Order.serviceUrl,
    WZApiNew.Order.actionPostDeletedOrdersMarkAsRead,
    null,
    DeletedOrdersMarkAsReadResponse::class.java
) {
    override val json: String
        get() = JSONObject().apply { put("lastReadDate", lastReadDate) }.toString()
}
