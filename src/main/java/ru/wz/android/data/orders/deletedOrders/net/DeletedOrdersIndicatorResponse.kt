package ru.wz.android.data.orders.deletedOrders.net

import ru.wz.android.home.net.GeneralNetworkEvent

class DeletedOrdersIndicatorResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(val isExists: Boolean = false)
}
