package ru.wz.android.data.orders.net

import ru.wz.android.data.orders.models.OrderOperative
import ru.wz.android.home.net.GeneralNetworkEvent

class OrderViewsAllResponse : GeneralNetworkEvent() {
    data class Data(val operatives: List<OrderOperative>)
    /**
     * Stays null unless the response supplies it.
     */
    var data: Data? = null
}
