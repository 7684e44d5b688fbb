/*
 * Builds the JSON body of a POST that saves a customer's order from an OrderEditing snapshot. The
 * string is computed once when the request is constructed, json returns it, and the reply is
 * parsed as SaveOrderResponse.
 */
package ru.wz.android.orders.createOrder.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.models.OrderEditing
import ru.wz.android.utils.extensions.byClass.toFileJSON

class SaveOrderRequest(
    val order: OrderEditing,
    phoneConfirmedAtCreation: Boolean = false
) : GeneralPostRequest(
    service = "api/order/",
    action = "v2/customer/save",
    responseClass = SaveOrderResponse::class.java
) {
    override val json: String? get() = jsonString

    private val jsonString = JSONObject(mapOf(
        "PhoneConfirmationAtCreating" to if (phoneConfirmedAtCreation) 1 else 2,
        "description" to order.description,
        "duration" to if (order.deadline == 0L) OrderEditing.DEFAULT_DURATION else (order.deadline - System.currentTimeMillis()),
        "price" to order.price.toString(),
        "toDraft" to order.isToDraft
    )).apply {

        // Zero ids and cities are left out. cityId is also skipped for remote work.
        if (order.id != 0) this.put("orderId", order.id.toString())
        if (order.personalToId != 0) this.put("personalUserId", order.personalToId)

        if (!order.remoteWork && order.cityId != 0) this.put("cityId", order.cityId)

        order.files?.takeIf { it.isNotEmpty() }?.let { files ->
            JSONArray().apply {
                // Files without a url are skipped. The flag is true for files not already attached
                // to the order.
                files.forEach { it.url?.let { put(it.toFileJSON(!order.isOldAttached(it))) } }
            }.let { this.put("files", it) }
        }
    }.toString()
}
