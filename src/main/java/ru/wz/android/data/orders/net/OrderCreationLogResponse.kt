package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralNetworkEvent

class OrderCreationLogResponse : GeneralNetworkEvent()
