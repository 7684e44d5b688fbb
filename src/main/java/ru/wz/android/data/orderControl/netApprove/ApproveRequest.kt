/*
 * Builds the body for the order approve call: the json getter packs the order id, the comment, its
 * public flag, the tips and the pin into one JSON string.
 */
package ru.wz.android.data.orderControl.netApprove

import org.json.JSONObject

import ru.wz.android.orders.controlOrder.AbsControlOrderRequest
import ru.wz.android.orders.controlOrder.approve.models.ApproveData

class ApproveRequest(
    override val orderId: Int,
    val approveData: ApproveData,
    val pinCode: String?
) : AbsControlOrderRequest(
    "v3/customer/approve",
    responseClass = ApproveResponse::class.java
) {
    override val json: String get() {
        val jsonObject = JSONObject()
        jsonObject.put("orderId", orderId)
        jsonObject.put("feedback", approveData.comment)
        jsonObject.put("isPublic", approveData.isPublic)
        jsonObject.put("premium", approveData.tips)
        // A null pinCode leaves out the pin key, since JSONObject.put with null removes the key.
        jsonObject.put("pin", pinCode)
        return jsonObject.toString()
    }
}
