/*
 * Screen state: Loading until settings, categories and filter all exist, then the edited filter
 * with categories, stop-word limits and hide-reviews button visibility.
 */
package ru.wz.android.ordersLists.worker.open.filter

import ru.wz.android.data.session.models.OrdersFilter
import ru.wz.android.models.Category

sealed interface WorkerOrdersFilterViewState{

    object Loading : WorkerOrdersFilterViewState

    data class State(
            val categories: List<Category>,
            val filter: OrdersFilter,
            val validSymbols: String,
            val maxWordLength: Int,
            val maxWordCount: Int,
            val showHideReviewsButton: Boolean,
    ) : WorkerOrdersFilterViewState
}
