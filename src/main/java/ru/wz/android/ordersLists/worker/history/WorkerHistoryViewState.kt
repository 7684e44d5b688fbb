/*
 * Lists the states that createViewState emits: Loading until both orders and filter exist, Empty
 * for an empty first page, otherwise State with its page flag.
 */
package ru.wz.android.ordersLists.worker.history

import ru.wz.android.data.orders.lists.models.OrderWorkerHistory
import ru.wz.android.data.orders.models.HistoryFilter

sealed interface WorkerHistoryViewState {
    object Loading : WorkerHistoryViewState

    data class State(
        val filter: HistoryFilter,
        val isFirstPage: Boolean,
        val orders: List<OrderWorkerHistory>
    ) : WorkerHistoryViewState

    data class Empty(val filter: HistoryFilter) : WorkerHistoryViewState
}
