/*
 * GET request for one page of the customer's order history, asking for 30 orders and optionally
 * bounded by maxLastModified.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListCustomerHistoryRequest(val maxLastModified: Long? = null) : GeneralGetRequest("api/order/", "v2/list/customer-history", responseClass = OrdersListCustomerHistoryResponse::class.java) {

    /**
     * Adds maxLastModified only when it is given, so the first call sends just pageSize=30. With
     * 1700, it sends maxLastModified=1700 followed by pageSize=30.
     */
    override fun getParams(): List<Pair<String, String>>? {
        val params = mutableListOf<Pair<String, String>>()
        maxLastModified?.let {
            params.add(Pair<String, String>("maxLastModified", maxLastModified.toString()))
        }
        params.add(Pair<String, String>("pageSize", "30"))

        return params
    }
}
