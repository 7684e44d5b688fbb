package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralPostRequest

/**
 * The "{orderId}" key must match the placeholder in the path exactly for the id to be substituted.
 */
class OrderPinAtTopRequest(
        val orderId: Int
) : GeneralPostRequest(
        "api/order/",
        "v1/customer/pin-at-top/{orderId}",
        mutableListOf("{orderId}" to orderId.toString()),
        OrderPinAtTopResponse::class.java
)
