/*
 * GET request for one page of the freelancer's order history, typed by a HistoryFilter and asking
 * for 30 orders.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.data.orders.models.HistoryFilter
import ru.wz.android.home.net.GeneralGetRequest

class OrdersListFreelancerHistoryRequest(val filter: HistoryFilter, val maxLastModified: Long? = null) : GeneralGetRequest("api/order/", "v2/list/freelancer-history", responseClass = OrdersListFreelancerHistoryResponse::class.java) {

    /**
     * Always sends ordersType as the filter ordinal and pageSize=30, then maxLastModified only
     * when given. For example, the first filter with 500 yields ordersType=0, pageSize=30 and
     * maxLastModified=500.
     */
    override fun getParams(): List<Pair<String, String>>? {
        val params = mutableListOf<Pair<String, String>>()
        params.add(Pair<String, String>("ordersType", filter.ordinal.toString()))
        params.add(Pair<String, String>("pageSize", "30"))
        maxLastModified?.let {
            params.add(Pair<String, String>("maxLastModified", maxLastModified.toString()))
        }
        return params
    }
}
