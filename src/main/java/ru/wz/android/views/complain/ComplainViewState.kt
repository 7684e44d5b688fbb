/*
 * Two states for the complaint sheet: loading, or loaded types with text-length bounds.
 */
package ru.wz.android.views.complain

import ru.wz.android.models.ComplaintType

sealed interface ComplainViewState {
    object Loading : ComplainViewState
    data class State(
        val types: List<ComplaintType>,
        val minTextLength: Int,
        val maxTextLength: Int
    ) : ComplainViewState
}
