/*
 * Holds the open-orders reply: orders split into several lists, plus a count and two flags.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderPublic

class OrdersListOpenResponse : GeneralNetworkEvent() {

    open class OrdersLists {
        /**
         * Starts at 0 until filled and is not computed from the list sizes here.
         */
        var openOrdersCount = 0

        var interesting: List<OrderPublic> = emptyList()
        var other: List<OrderPublic> = emptyList()

        var withoutSubscriptionRenew: List<OrderPublic> = emptyList()

        /**
         * Both flags default to false, as do the lists to empty, when the reply leaves them unset.
         */
        var isStaticOrders = false
        var haveMoreOrders = false
    }

    var data: OrdersLists? = null
}
