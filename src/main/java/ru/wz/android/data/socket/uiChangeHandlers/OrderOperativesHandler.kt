/*
 * Forwards an order-operatives change to OrderOperativesRepository as the order key plus the first
 * two entries of keys.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class OrderOperativesHandler(private val ordersOperativesRepository: OrderOperativesRepository) :
    IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_ORDER_OPERATIVES
    override fun handle(uiChangeMessage: UiChangeMessage) {
        // Skipped when keys is null. Otherwise keys must hold at least two entries, or indexing
        // throws; any further entries are ignored.
        uiChangeMessage.keys?.let { keys ->
            ordersOperativesRepository.updateOrderOperatives(
                uiChangeMessage.key.toInt(),
                keys[0].toInt(),
                keys[1].toInt()
            )
        }
    }
}
