/*
 * Mutable state that the view model edits in place.
 */
package ru.wz.android.orders.controlOrder.feedback

data class FeedbackViewState(
    var sendButtonEnabled: Boolean = false,
    var feedback: String? = null
)
