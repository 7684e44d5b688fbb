/*
 * GET request for the open orders lists, parsed into OrdersListOpenResponse.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListOpenRequest : GeneralGetRequest("api/order/", "v5/list/open", responseClass = OrdersListOpenResponse::class.java) {

    /**
     * Always sends hideInsolvoOrders=false as a string parameter.
     */
    override fun getParams(): List<Pair<String, String>>? {
        return mutableListOf("hideInsolvoOrders" to "false")
    }
}
