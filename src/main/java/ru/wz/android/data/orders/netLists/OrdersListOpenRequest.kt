/*
 * Fetches open orders, optionally sorted by an OrdersListOpenSortFilterEnum.
 */
package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralGetRequest

class OrdersListOpenRequest(val sortOrder: OrdersListOpenSortFilterEnum? = null): GeneralGetRequest(action = "v2/list/open", service = "api/order/", responseClass = OrdersListOpenResponse::class.java) {
    override fun getParams(): List<Pair<String, String>>? {
        // A null sortOrder sends no filter parameter; otherwise the ordinal is sent, so PriceAsc
        // goes out as 2.
        return sortOrder?.let { listOf(Pair("filter", it.ordinal.toString())) } ?: emptyList()
    }
}
