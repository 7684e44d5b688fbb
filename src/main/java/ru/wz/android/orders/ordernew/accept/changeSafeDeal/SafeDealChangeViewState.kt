/*
 * Loading shows only progress; State holds the string resource ids and the one argument that is
 * formatted into textRes.
 */
package ru.wz.android.orders.ordernew.accept.changeSafeDeal

import androidx.annotation.StringRes

sealed interface SafeDealChangeViewState {

    object Loading : SafeDealChangeViewState

    data class State(
        @StringRes val titleRes: Int,
        @StringRes val textRes: Int,
        val textArgument: String,
        @StringRes val changeButtonTextRes: Int
    ) : SafeDealChangeViewState
}
