/*
 * Shared response for customer and freelancer order lists, exposing the parsed orders through
 * IOrdersListResponse.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OrderPublic

open class OrdersListGeneralResponse : GeneralNetworkEvent(), IOrdersListResponse {

    open class Orders {
        var orders: List<OrderPublic> = emptyList()
    }

    var data: Orders? = null

    /**
     * Null only while data is null; otherwise it returns the nested list, which starts empty.
     */
    override val orders: List<OrderPublic>?
        get() = data?.orders
}
