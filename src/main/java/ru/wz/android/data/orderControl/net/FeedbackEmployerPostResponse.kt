/*
 * Reply to the customer feedback post, exposing the order id that the request fills in.
 */
package ru.wz.android.data.orderControl.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.orders.controlOrder.IOrderStatusResponse

open class FeedbackEmployerPostResponse: GeneralNetworkEvent(), IOrderStatusResponse {

    var _orderId: Int? = null
    override fun getOrderId(): Int = if (_orderId != null) _orderId!! else 0

    /**
     * A nonzero result counts as an error even when the base check passes.
     */
    override fun hasErrors(): Boolean {
        return super.hasErrors() || result != 0
    }
}
