/*
 * Base for order-control responses: reports the order id by reading it back from the request that
 * produced it, and may carry error details.
 */
package ru.wz.android.orders.controlOrder

import ru.wz.android.home.net.GeneralNetworkEvent

abstract class AbsControlOrderResponse : GeneralNetworkEvent(), IOrderStatusResponse {
    
    override fun getOrderId(): Int = (request as AbsControlOrderRequest).orderId
    
    var errorInfo: ErrorInfo? = null
    
    data class ErrorInfo(
        var remainAttempts: Int? = null,
        var lackMoney: Float? = null,
        var maxPremiumSum: Float? = null
    )
    
}
