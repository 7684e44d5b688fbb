/*
 * On a new-order change, re-requests that order only when its id in key equals the active order id
 * held by OrdersRepository.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class OrderNewChangeHandler(private val ordersRepository: OrdersRepository) :
    IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_NEW_ORDER_CHANGE
    override fun handle(uiChangeMessage: UiChangeMessage) {
        val key = uiChangeMessage.key.toInt()
        // With no active order nothing is requested. A different id is also skipped, e.g. key 42
        // while the active id is 41.
        val activeOrderId = ordersRepository.activeOrderId ?: return
        if (activeOrderId == key) {
            ordersRepository.requestOrder(key)
        }
    }
}
