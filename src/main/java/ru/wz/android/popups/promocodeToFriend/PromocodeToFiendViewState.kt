/*
 * Dialog states: Loading until the sharing text arrives, then State carrying it.
 */
package ru.wz.android.popups.promocodeToFriend

sealed interface PromocodeToFiendViewState {
    object Loading: PromocodeToFiendViewState
    data class State(
        val promocodeMessage: String,
    ): PromocodeToFiendViewState
}
