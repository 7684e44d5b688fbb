/*
 * View states for the duration page: Loading until an order exists, then its deadline.
 */
package ru.wz.android.orders.createOrder.pages.durationPage

sealed interface DurationViewState {
    object Loading : DurationViewState

    class State(
        val deadline: Long
    ) : DurationViewState
}
