/*
 * Base for POST requests to the order service path: subclasses give the action, optional form
 * values, the response class and the order id.
 */
package ru.wz.android.orders.controlOrder

import kotlin.Pair

import ru.wz.android.home.net.GeneralPostRequest

abstract class AbsControlOrderRequest(
    action: String,
    values: List<Pair<String, String>>? = null,
    responseClass: Class<out AbsControlOrderResponse>
) : GeneralPostRequest(
    service = "api/order/",
    action = action,
    values = values,
    responseClass = responseClass
) {
    abstract val orderId: Int
}
