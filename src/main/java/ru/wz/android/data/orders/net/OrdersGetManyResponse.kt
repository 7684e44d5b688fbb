package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderPublic

open class OrdersGetManyResponse : GeneralNetworkEvent() {
    private class Data {
        var orders: List<OrderPublic>? = null
    }

    private var data: Data? = null

    /**
     * Reads give an empty list when data or its orders are missing; a write replaces the whole
     * Data wrapper.
     */
    var orders: List<OrderPublic>
        get() = data?.orders.orEmpty()
        set(value) {
            data = Data().apply { orders = value }
        }

    /**
     * Stays null until the request binds its ids.
     */
    var requestedIds: Set<Int>? = null
}
