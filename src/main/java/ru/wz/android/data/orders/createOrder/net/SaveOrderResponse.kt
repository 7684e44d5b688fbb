/*
 * Reply to the save request, carrying the saved data and price-limit hints.
 */
package ru.wz.android.data.orders.createOrder.net

import ru.wz.android.home.net.GeneralNetworkEvent

class SaveOrderResponse : GeneralNetworkEvent() {
    var data: SaveOrderData? = null

    data class ErrorInfo(
            val minPrice: Int? = null,
            val maxPrice: Int? = null
    )

    /**
     * подсказка от сервера, если данные заказа не верные
     */
    var errorInfo: ErrorInfo? = null

    /**
     * Any nonzero result counts as an error, even when the base check passes.
     */
    override fun hasErrors(): Boolean {
        return super.hasErrors() || result != 0
    }
}
