/*
 * Screen states: Loading while data or a request is pending, otherwise the computed duration
 * values.
 */
package ru.wz.android.orders.order.pages.orderAbout.increaseDuration

sealed interface IncreaseDurationViewState {
    object Loading : IncreaseDurationViewState
    data class State (
            val additionalTime: Long,
            val sumDuration: Long,
            val deadline: Long,
            val showDeadline: Boolean
    ) : IncreaseDurationViewState
}
