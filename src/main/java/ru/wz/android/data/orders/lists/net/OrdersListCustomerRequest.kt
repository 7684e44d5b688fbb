/*
 * GET request for the customer's orders, narrowed by a ListCustomerFilterEnum.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListCustomerRequest(val filter: ListCustomerFilterEnum) : GeneralGetRequest("api/order/", "v2/list/customer", responseClass = OrdersListCustomerResponse::class.java) {

    /**
     * Sends the filter's ordinal, so Drafts goes out as filter=1, which matches its serialized
     * name.
     */
    override fun getParams(): List<Pair<String, String>>? {
        return mutableListOf("filter" to filter.ordinal.toString())
    }
}
