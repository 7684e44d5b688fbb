/*
 * Builds the JSON body for approving an order and posts it to v1/customer/approve. The body
 * carries the customer's feedback, whether that feedback is public, a premium amount and a PIN,
 * and the reply is parsed as ApproveResponse.
 */
package ru.wz.android.data.orderControl.net

import org.json.JSONObject

import ru.wz.android.orders.controlOrder.AbsControlOrderRequest
import ru.wz.android.orders.controlOrder.approve.models.ApproveData

class ApproveRequest(override val orderId: Int, val approveData: ApproveData, val pinCode: String)
    : AbsControlOrderRequest("v1/customer/approve", responseClass = ApproveResponse::class.java) {

    override val json: String get() {
        val objectJson = JSONObject()
        objectJson.put("orderId", orderId)
        objectJson.put("feedback", approveData.comment)
        objectJson.put("isPublic", approveData.isPublic)
        // The tips value goes out under the key premium.
        objectJson.put("premium", approveData.tips)
        objectJson.put("pin", pinCode)
        return objectJson.toString()
    }

}
