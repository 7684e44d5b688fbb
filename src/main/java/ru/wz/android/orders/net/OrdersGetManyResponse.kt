/*
 * Response event that keeps orders inside a private nested data object. Reading orders falls back
 * to an empty list, and setting it replaces data with a new wrapper. requestedIds is filled in by
 * the request.
 */
package ru.wz.android.orders.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderPublic

@Suppress("unused")
open class OrdersGetManyResponse : GeneralNetworkEvent() {

    private var data: Data? = null

    /**
     * Returns an empty list when either data or its orders is null.
     */
    var orders: List<OrderPublic>
        get() = data?.orders ?: emptyList()
        set(orders) {
            with(Data()) {
                this.orders = orders
                this@OrdersGetManyResponse.data = this
            }
        }

    var requestedIds: List<Int>? = null

    private inner class Data {
        var orders: List<OrderPublic>? = null
    }
}
