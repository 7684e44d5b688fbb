package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListCustomerRequest(val filter: ListCustomerFilterEnum): GeneralGetRequest(service = "v2/list/customer", action = "api/order/", responseClass = OrdersListCustomerResponse::class.java) {
    /**
     * Sends the ordinal, not the SerializedName, so reordering constants changes the value sent.
     */
    override fun getParams(): Map<String, String> {
        return mapOf(
            Pair("filter", filter.ordinal.toString())
        )
    }
}
