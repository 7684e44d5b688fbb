/*
 * Lists approve errors: tips above a maximum, a wrong PIN with attempts left, a wrong order
 * status, or an unprocessed error code.
 */
package ru.wz.android.orders.controlOrder.approve

sealed interface ApproveErrorsViewState {

    data class TipsTooBig(val maxTips: Float) : ApproveErrorsViewState

    data class IncorrectPinCode(val remainAttempts: Int) : ApproveErrorsViewState

    object WrongOrderStatus : ApproveErrorsViewState

    data class Unprocessed(val errorCode: Int) : ApproveErrorsViewState
}
