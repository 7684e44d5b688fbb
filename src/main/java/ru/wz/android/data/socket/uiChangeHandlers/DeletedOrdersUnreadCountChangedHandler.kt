/*
 * On a deleted-orders unread-count change, refreshes the deleted-orders indicator through
 * DeletedOrdersRepository. The message's key and keys are not used.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class DeletedOrdersUnreadCountChangedHandler(
    private val deletedOrdersRepository: DeletedOrdersRepository
) : IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_DELETED_ORDERS_UNREAD_COUNT_CHANGED
    override fun handle(uiChangeMessage: UiChangeMessage) {
        deletedOrdersRepository.requestDeletedOrdersIndicator()
    }
}
