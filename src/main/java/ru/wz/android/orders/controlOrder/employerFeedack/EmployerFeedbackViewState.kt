/*
 * Mutable screen state: whether sending is allowed, and the typed text.
 */
package ru.wz.android.orders.controlOrder.employerFeedack

data class EmployerFeedbackViewState(
    var readyToSend: Boolean = false,
    var feedback: String? = null) {
}
