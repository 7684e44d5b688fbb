/*
 * Holds one page of the freelancer's order history. Data stays null until set, and its orders list
 * starts empty.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.data.orders.models.OrderHistory
import ru.wz.android.home.net.GeneralNetworkEvent

class OrdersListFreelancerHistoryResponse : GeneralNetworkEvent() {

    open class HistoryOrders {
        var orders: List<OrderHistory> = emptyList()
    }

    var data: HistoryOrders? = null
}
