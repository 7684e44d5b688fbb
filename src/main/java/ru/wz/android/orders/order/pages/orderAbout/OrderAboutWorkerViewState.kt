/*
 * Holds the two states of the order-about worker view: Loading before an order is available, and
 * State once one is.
 */
package ru.wz.android.orders.order.pages.orderAbout

import ru.wz.android.data.orders.models.OrderAggregated
import ru.wz.android.orders.controlOrder.OrderControlAction

interface OrderAboutWorkerViewState {
    data object Loading : OrderAboutWorkerViewState
    /**
     * controlActionButton is null unless SEND_TO_CHECK is among the computed actions.
     */
    data class State(
        val order: OrderAggregated,
        val createDate: Long,
        val controlActionsList: List<OrderControlAction>,
        val controlActionButton: OrderControlAction?,
        val feedback: String?
    ) : OrderAboutWorkerViewState
}
