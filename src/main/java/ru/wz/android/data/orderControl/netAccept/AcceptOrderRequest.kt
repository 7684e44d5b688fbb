package ru.wz.android.data.orderControl.netAccept

import org.json.JSONObject
import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.network.WZApiNew
import ru.wz.android.orders.controlOrder.AbsControlOrderRequest

/**
 * The worker takes the order, with an optional message and an uploaded file.
 */
class AcceptOrderRequest(
    override val orderId: Int,
    val message: String?,
    val storageFile: StorageFile?
) : AbsControlOrderRequest(
    WZApiNew.Order.actionPostAccept,
    responseClass = AcceptOrderResponse::class.java
) {
    override val json: String
        get() = JSONObject().apply {
            put("orderId", orderId)
            // A null message or file is left out of the body.
            message?.let { put("message", it) }
            storageFile?.let { put("file", it.getJson()) }
        }.toString()
}
