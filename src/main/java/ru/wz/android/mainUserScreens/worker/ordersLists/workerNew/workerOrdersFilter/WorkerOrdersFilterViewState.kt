/*
 * Immutable snapshot of a sort method, optional categories and orders filter, and a loading flag
 * that defaults to false.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.workerOrdersFilter

import ru.wz.android.models.Category
import ru.wz.android.data.session.models.OrdersFilter

data class WorkerOrdersFilterViewState(
    val sortMethod: Int,
    val categories: List<Category>?,
    val filter: OrdersFilter?,
    val isLoading: Boolean = false
)
