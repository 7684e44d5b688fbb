/*
 * Holds whether the feedback button is visible and the latest comment, if any.
 */
package ru.wz.android.orders.controlOrder.approve

data class LatestFeedbackViewState(
    val buttonVisible: Boolean,
    val latestComment: String? = null,
)
