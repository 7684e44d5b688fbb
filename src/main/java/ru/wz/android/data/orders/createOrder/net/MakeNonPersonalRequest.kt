/*
 * Posts one order id to v1/customer/make-non-personal; for orderId 42 the body is {"orderId":42}.
 */
package ru.wz.android.data.orders.createOrder.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class MakeNonPersonalRequest(val orderId: Int) : GeneralPostRequest("api/order/",
        "v1/customer/make-non-personal", null, MakeNonPersonalResponse::class.java) {
    override val json: String

    init {
        json = JSONObject(mapOf(
                "orderId" to orderId
        )).toString()
    }
}
