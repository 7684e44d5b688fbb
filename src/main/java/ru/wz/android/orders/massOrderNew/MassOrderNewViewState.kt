/*
 * The three states createViewState picks from for this screen.
 */
package ru.wz.android.orders.massOrderNew

sealed interface MassOrderNewViewState {
    data object Loading : MassOrderNewViewState
    data object State : MassOrderNewViewState
    data object NotFound : MassOrderNewViewState
}
