/*
 * Describes a POST to an order's view endpoint, passing the order id for the {orderId}
 * placeholder.
 */
package ru.wz.android.orders.order.net

import ru.wz.android.home.net.GeneralPostRequest

class OrderViewRequest(
    val orderId: Int
) : GeneralPostRequest(
    "api/order/",
    "v1/operatives/{orderId}/view",
    mutableListOf("{orderId}" to orderId.toString()),
    OrderViewResponse::class.java
)
