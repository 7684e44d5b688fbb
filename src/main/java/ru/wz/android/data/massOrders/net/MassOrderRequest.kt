/*
 * Builds the GET request for one mass order, pairing the {orderId} path placeholder with the id's
 * text.
 */
package ru.wz.android.data.massOrders.net

import ru.wz.android.home.net.GeneralGetRequest

class MassOrderRequest(val orderId: Int) :
    GeneralGetRequest(
        "api/mass-order/", "v1/{orderId}",
        responseClass = MassOrderResponse::class.java,
        values = mutableListOf("{orderId}" to orderId.toString())
    )
