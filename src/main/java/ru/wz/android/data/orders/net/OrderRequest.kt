package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralGetRequest
import ru.wz.android.mvp.NetworkEvent

class OrderRequest(
    val orderId: Int
): GeneralGetRequest(
        "api/order/",
        "v1/{orderId}",
        mutableListOf("{orderId}" to orderId.toString()),
        OrderResponse::class.java
) {

    /**
     * Copies orderId onto the response so the receiver knows which order was asked for; the cast
     * fails for any other event class.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as OrderResponse).requestedOderId = orderId
    }
}
