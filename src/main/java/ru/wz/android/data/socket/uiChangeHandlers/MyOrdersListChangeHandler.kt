/*
 * When the user's orders list changes, reloads only the order lists whose active flag is set in
 * OrdersRepository.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.orders.OrdersRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class MyOrdersListChangeHandler(
    private val ordersRepository: OrdersRepository
) : IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_MY_ORDERS_LIST
    override fun handle(uiChangeMessage: UiChangeMessage) {
        // The three checks are independent, so anywhere from none to all three lists reload. If
        // every flag is false, nothing is requested.
        if (ordersRepository.activeWorkerCurrent) ordersRepository.requestOrdersListWorkerCurrent()
        if (ordersRepository.activeEmployerCurrent) ordersRepository.requestOrdersListEmployerCurrent()
        if (ordersRepository.activeEmployerDraft) ordersRepository.requestOrdersListEmployerDraft()
    }
}
