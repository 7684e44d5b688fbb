/*
 * Builds a POST that deletes one order, pairing the {orderId} path placeholder with the id.
 */
package ru.wz.android.mainUserScreens.employer.net

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.mvp.NetworkEvent

class DeleteOrderRequest(val orderId: Int) :
    GeneralPostRequest("api/order/", "v1/customer/delete/{orderId}", listOf(Pair("{orderId}", orderId.toString())), DeleteOrderResponse::class.java) {

    override fun getParams(): List<Pair<String, String>>? {
        return mutableListOf()
    }

    /**
     * Copies the id onto the response so handlers know which order was removed; any other event
     * type throws ClassCastException.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        (eventClass as DeleteOrderResponse).orderId = orderId
    }
}
