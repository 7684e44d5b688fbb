package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Same "{orderId}" substitution as the other per-order requests.
 */
class OrderViewsRequest(val orderId: Int) : GeneralGetRequest(
        "api/order/",
        "v1/operatives/{orderId}",
        mutableListOf("{orderId}" to orderId.toString()),
        OrderViewsResponse::class.java
)
