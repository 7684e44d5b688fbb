/*
 * Describes the employer order screen: Loading until both the order and the settings exist, then
 * State with the order, derived flags and the split actions.
 */
package ru.wz.android.orders.order.pages.orderAbout

import ru.wz.android.data.orders.models.OrderAggregated
import ru.wz.android.orders.controlOrder.OrderControlAction

sealed interface OrderAboutEmployerViewState {
    /**
     * The feedback field receives the order's rating text; the button fields are null when that
     * action is unavailable.
     */
    data class State(
        val order: OrderAggregated,
        val createDate: Long,
        val showWorkerInfo: Boolean,
        val controlActionsList: List<OrderControlAction>,
        val controlActionButton1: OrderControlAction?,
        val controlActionButton2: OrderControlAction?,
        val canIncreaseDuration: Boolean,
        val canIncreasePrice: Boolean,
        val feedback: String?
    ) : OrderAboutEmployerViewState
    data object Loading : OrderAboutEmployerViewState
}
