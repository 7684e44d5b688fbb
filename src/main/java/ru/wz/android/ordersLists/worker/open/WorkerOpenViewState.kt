/*
 * Models the open-orders screen as one of three states: loading, empty, or a populated list with
 * footer and filter flags.
 */
package ru.wz.android.ordersLists.worker.open

import ru.wz.android.data.orders.lists.models.OrderWorkerOpen

sealed interface WorkerOpenViewState {
    object Loading : WorkerOpenViewState
    /**
     * Empty still carries the alert flag, so the alert can show with no orders.
     */
    data class Empty(val showNotificationsDisabledAlert: Boolean) : WorkerOpenViewState
    data class State(
        val showNotificationsDisabledAlert: Boolean,
        val orders: List<OrderWorkerOpen>,
        val needFooter: Boolean,
        val isFilterVisible: Boolean,
        val isFilterTooltipVisible: Boolean
    ) : WorkerOpenViewState
}
