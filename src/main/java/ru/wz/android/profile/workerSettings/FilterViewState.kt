/*
 * Order filter screen state: available categories, the current filter and a loading flag.
 */
package ru.wz.android.profile.workerSettings

import ru.wz.android.models.Category
import ru.wz.android.data.session.models.OrdersFilter

data class FilterViewState(
    val categories: List<Category>?,
    val filter: OrdersFilter?,
    val isLoading: Boolean = false
)
