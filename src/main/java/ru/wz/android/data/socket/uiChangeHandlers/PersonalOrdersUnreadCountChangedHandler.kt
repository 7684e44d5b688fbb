/*
 * Reacts to a personal-orders unread-count change by refreshing two things: the unseen count from
 * OrderOperativesRepository and the worker open-orders list from OrdersRepository.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.orders.OrderOperativesRepository
import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class PersonalOrdersUnreadCountChangedHandler(
    private val orderOperativesRepository: OrderOperativesRepository,
    private val ordersRepository: OrdersRepository,
) : IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_PERSONAL_ORDERS_UNREAD_COUNT_CHANGED
    override fun handle(uiChangeMessage: UiChangeMessage) {
        // Both requests are made every time, in this order, and neither reads anything from the
        // message.
        orderOperativesRepository.requestPersonalUnseenCount()
        ordersRepository.requestOrdersListWorkerOpen()
    }
}
