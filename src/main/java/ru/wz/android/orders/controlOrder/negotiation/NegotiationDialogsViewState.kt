/*
 * Holds which negotiation dialog to show, plus two optional amounts and an optional PIN.
 */
package ru.wz.android.orders.controlOrder.negotiation

data class NegotiationDialogsViewState(
    var showDialog: Dialog? = null,
    val toEmployer: Float? = null,
    val toWorker: Float? = null,
    val pinCode: String? = null
) {
    enum class Dialog {
        PIN_FOR_SEND,
        PIN_FOR_ACCEPT,
        RETURN_TO_WORK_ALERT
    }
}
