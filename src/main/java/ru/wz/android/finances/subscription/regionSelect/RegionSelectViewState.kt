/*
 * Describes what the region picker shows: Loading until options arrive, then a title resource and
 * ordered rows.
 */
package ru.wz.android.finances.subscription.regionSelect

import ru.wz.android.finances.subscription.regionSelect.adapters.RegionItem

sealed interface RegionSelectViewState {
    object Loading : RegionSelectViewState
    data class State(
        val titleRes: Int,
        val items: List<RegionItem>
    ) : RegionSelectViewState
}
