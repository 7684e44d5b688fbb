/*
 * Reply to saving an order. It fails when the base check fails or result is nonzero.
 */
package ru.wz.android.orders.createOrder.net

import ru.wz.android.home.net.GeneralNetworkEvent

class SaveOrderResponse : GeneralNetworkEvent() {
    var data: SaveOrderData? = null
    override fun hasErrors() = super.hasErrors() || result != 0

    data class SaveOrderData(
        var orderId: Int = 0,
        var lackMoney: Int = 0
    )
}
