/*
 * The screen states of the worker's current orders: loading, empty, or the loaded orders to show.
 */
package ru.wz.android.ordersLists.worker.current

import ru.wz.android.data.orders.lists.models.OrderWorkerCurrent

sealed interface WorkerCurrentViewState {
    object Loading : WorkerCurrentViewState
    object Empty : WorkerCurrentViewState
    data class State(val orders: List<OrderWorkerCurrent>) : WorkerCurrentViewState
}
