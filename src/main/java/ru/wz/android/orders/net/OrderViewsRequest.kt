/*
 * Describes a GET under api/order/ whose {orderId} path placeholder is paired with the id's
 * decimal text; the reply is parsed as OrderViewsResponse.
 */
package ru.wz.android.orders.net

import ru.wz.android.home.net.GeneralGetRequest

class OrderViewsRequest(val orderId: Int)
    : GeneralGetRequest(
    "api/order/",
    "v1/operatives/{orderId}",
    listOf(Pair("{orderId}", orderId.toString())),
    OrderViewsResponse::class.java)
