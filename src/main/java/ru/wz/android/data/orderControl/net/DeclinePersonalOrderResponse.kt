package ru.wz.android.data.orderControl.net

import ru.wz.android.orders.controlOrder.AbsControlOrderResponse

class DeclinePersonalOrderResponse : AbsControlOrderResponse()
