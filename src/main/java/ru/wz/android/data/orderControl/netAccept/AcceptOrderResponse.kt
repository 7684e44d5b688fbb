package ru.wz.android.data.orderControl.netAccept

import ru.wz.android.orders.controlOrder.AbsControlOrderResponse

class AcceptOrderResponse : AbsControlOrderResponse()
