/*
 * Common reply shape for order lists: an optional data wrapper that holds the list of orders.
 */
package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderPublic

open class OrdersListGeneralResponse: GeneralNetworkEvent() {
    var data: Orders? = null

    open class Orders {
        var orders: List<OrderPublic> = emptyList()
    }
}
