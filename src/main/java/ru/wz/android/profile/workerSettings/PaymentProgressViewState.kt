/*
 * Tells the screen whether a payment request is in progress, not loading by default.
 */
package ru.wz.android.profile.workerSettings

data class PaymentProgressViewState(
    val isLoading: Boolean = false
)
