package ru.wz.android.data.orders.deletedOrders.net

import ru.wz.android.home.net.GeneralNetworkEvent

class DeletedOrdersMarkAsReadResponse : GeneralNetworkEvent()
