/*
 * Requests one page of the customer's order history, paging by the maxLastModified cursor.
 */
package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListCustomerHistoryRequest(val maxLastModified: Long? = null, private val pageSize: Int? = 30): GeneralGetRequest(action = "v1/list/customer-history", service = "api/order/", responseClass = OrdersListCustomerHistoryResponse::class.java) {

    override fun getParams(): List<Pair<String, String>>? {
        // A null argument leaves its key out, so passing pageSize = null sends no page size; the
        // HashMap fixes no parameter order.
        val params = HashMap<String, String>()
        maxLastModified?.let { params["maxLastModified"] = maxLastModified.toString() }
        pageSize?.let { params["pageSize"] = pageSize.toString() }
        return params.toList()
    }
}
