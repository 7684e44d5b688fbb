/*
 * Accept response that reports the order id taken from its request.
 */
package ru.wz.android.data.massOrders.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.orders.controlOrder.IOrderStatusResponse

class AcceptMassOrderResponse : GeneralNetworkEvent(), IOrderStatusResponse {
    /**
     * The cast throws unless request is an AcceptMassOrderRequest.
     */
    override fun getOrderId(): Int = (request as AcceptMassOrderRequest).orderId
}
