/*
 * Lists the dialogs the approve flow can show: confirmation with amounts, PIN entry, and a
 * lack-of-money dialog that requires an amount.
 */
package ru.wz.android.orders.controlOrder.approve

sealed interface ApproveDialogsViewState {
    class Confirm(val publicPrice: Float? = null, val tipsPrice: Float? = null) : ApproveDialogsViewState
    class Pin(val pinCode: String? = null) : ApproveDialogsViewState
    class LackMoney(val tips: Float? = null, val hideOrder: Boolean? = null, val moneyAmount: Float) :
        ApproveDialogsViewState
}
