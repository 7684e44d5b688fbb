/*
 * The three states the single-order screen shows: still loading, order absent, or order with its
 * link.
 */
package ru.wz.android.orders.orderInsolvo

import ru.wz.android.data.orders.models.IOrder

sealed interface OrderInsolvoViewState {

    object Loading : OrderInsolvoViewState

    object NotFound : OrderInsolvoViewState

    data class State(
        val order: IOrder,
        val insolvoUrl: String
    ) : OrderInsolvoViewState
}
