/*
 * Converts a save-order network response into a Success or Error result. Both results carry the
 * draft flag from the order that was sent.
 */
package ru.wz.android.data.orders.createOrder.net

import ru.wz.android.network.models.IApiResult

sealed interface SaveOrderResult : IApiResult {
    val draft: Boolean

    data class Success(
            val data: SaveOrderData,
            override val draft: Boolean
    ) : SaveOrderResult

    data class Error(
            val errorCode: Int,
            override val draft: Boolean
    ) : SaveOrderResult

    companion object {
        fun parse(response: SaveOrderResponse): SaveOrderResult {
            // The cast requires the response to belong to a SaveOrderRequest; any other request
            // type throws ClassCastException.
            val order = (response.request as SaveOrderRequest).order
            return if (response.result == 0) {
                response.data.let {
                    // A zero result with no data becomes Error with code -1.
                    if (it != null) Success(it, order.isToDraft)
                    else Error(-1, order.isToDraft)
                }
            } else {
                Error(response.result, order.isToDraft)
            }
        }
    }
}
