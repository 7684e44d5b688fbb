/*
 * On an order change, re-requests that order only when its id in key equals the active order id
 * held by OrdersRepository.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class OrderChangeHandler(
    private val ordersRepository: OrdersRepository
) : IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_ORDER
    override fun handle(uiChangeMessage: UiChangeMessage) {
        val key = uiChangeMessage.key.toInt()
        // With no active order there is nothing to refresh. A mismatch is also ignored, e.g. key
        // 42 while the active id is 41.
        val activeOrderId = ordersRepository.activeOrderId ?: return
        if (activeOrderId == key) {
            ordersRepository.requestOrder(key)
        }
    }
}
