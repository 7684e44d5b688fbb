/*
 * Freelancer counterpart of the customer history request, paging through
 * v1/list/freelancer-history.
 */
package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListFreelancerHistoryRequest(val maxLastModified: Long? = null, private val pageSize: Int? = 30): GeneralGetRequest(action = "v1/list/freelancer-history", service = "api/order/", responseClass = OrdersListFreelancerHistoryResponse::class.java) {
    override fun getParams(): List<Pair<String, String>>? {
        // A null argument leaves its key out; the defaults send pageSize=30 and no cursor.
        val params = HashMap<String, String>()
        maxLastModified?.let { params["maxLastModified"] = maxLastModified.toString() }
        pageSize?.let { params["pageSize"] = pageSize.toString() }
        return params.toList()
    }
}
