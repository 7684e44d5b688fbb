package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListOpenRequest(val sortOrder: OrdersListOpenSortFilterEnum? = null): GeneralGetRequest(service = "v2/list/open", action = "api/order/", responseClass = OrdersListOpenResponse::class.java) {
    override fun getParams(): Map<String, String> {
        // With no sort chosen, no filter is sent. Otherwise the request sends the ordinal.
        return sortOrder?.let { mapOf(Pair("filter", it.ordinal.toString())) } ?: HashMap()
    }
}
