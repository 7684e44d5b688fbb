/*
 * Builds the JSON body for accepting an order: orderId is always sent, while message and file are
 * added only when they are non-null.
 */
package ru.wz.android.orders.ordernew.accept.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.utils.extensions.byClass.toFileJSON

class AcceptOrderRequest(val orderId: Int, val message: String?, val filePath: String?) : GeneralPostRequest(service = "api/order/", action = "v1/freelancer/accept",responseClass = AcceptOrderResponse::class.java) {
    override val json: String?
        get() {
            val json = JSONObject()
            json.put("orderId", orderId)
            if (message != null) json.put("message", message)
            // The file path is nested as the object that toFileJSON returns.
            if (filePath != null) json.put("file", filePath.toFileJSON())
            return json.toString()
        }
}
