/*
 * Order-status response whose order id is read back from the AcceptOrderRequest that produced it.
 */
package ru.wz.android.orders.ordernew.accept.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.orders.controlOrder.IOrderStatusResponse

class AcceptOrderResponse : GeneralNetworkEvent(), IOrderStatusResponse {
    override fun getOrderId(): Int = (request as AcceptOrderRequest).orderId
}
