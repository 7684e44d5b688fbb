/*
 * Sealed hierarchy of navigation targets for the order screen, so a `when` over it must handle
 * every variant; data objects carry no payload, while data classes carry the arguments their
 * destination needs.
 */
package ru.wz.android.orders.order

import ru.wz.android.orders.controlOrder.OrderControlAction

sealed interface OrderNavigationViewState {

    /**
     * Completion and Negotiation both carry an OrderControlAction payload.
     */
    data class Completion(val action: OrderControlAction): OrderNavigationViewState
    data class Negotiation(val action: OrderControlAction): OrderNavigationViewState

    data class OrderCreation(val personalToId: Int, val newOrder: Boolean): OrderNavigationViewState

    data object Approve: OrderNavigationViewState
    data object Arbitrage: OrderNavigationViewState
    data object AddEmployerFeedback: OrderNavigationViewState
    data object AddWorkerFeedback: OrderNavigationViewState
    data object WorkerNewOrders : OrderNavigationViewState
    data class Finish(val result: Int): OrderNavigationViewState
}
