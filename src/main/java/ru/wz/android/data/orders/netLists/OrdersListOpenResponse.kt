/*
 * Reply for the open order list, split into interesting and other orders, plus flags for static
 * lists and further pages.
 */
package ru.wz.android.data.orders.netLists

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderPublic

class OrdersListOpenResponse: GeneralNetworkEvent() {
    var data: OrdersLists? = null

    open class OrdersLists {
        var interesting: List<OrderPublic> = emptyList()
        var other: List<OrderPublic> = emptyList()
        var isStaticOrders = false
        var haveMoreOrders = false
    }

    /**
     * Builds a new list on each access, with interesting orders first. It sets the interesting
     * flag on those same objects, and it expects data to be set.
     */
    val orders: List<OrderPublic>
        get(){
            val orders = mutableListOf<OrderPublic>()
            data?.interesting!!.forEach {
                it.interesting = true
                orders.add(it)
            }
            data?.other!!.forEach {
                orders.add(it)
            }
            return orders
        }
}
