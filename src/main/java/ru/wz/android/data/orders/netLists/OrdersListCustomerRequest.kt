/*
 * Fetches the customer's orders, narrowed by a ListCustomerFilterEnum.
 */
package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListCustomerRequest(val filter: ListCustomerFilterEnum): GeneralGetRequest(action = "v2/list/customer", service = "api/order/", responseClass = OrdersListCustomerResponse::class.java) {
    override fun getParams(): List<Pair<String, String>>? {
        // Sends the ordinal, so Drafts goes out as 1; reordering the enum constants changes the
        // codes.
        return listOf(
            Pair("filter", filter.ordinal.toString())
        )
    }
}
