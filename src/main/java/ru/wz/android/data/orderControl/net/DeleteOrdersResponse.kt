package ru.wz.android.data.orderControl.net

import ru.wz.android.home.net.GeneralNetworkEvent

class DeleteOrdersResponse : GeneralNetworkEvent()
