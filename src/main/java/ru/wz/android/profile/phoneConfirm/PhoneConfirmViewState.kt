/*
 * Lists each state of the phone confirmation screen as a singleton, so the view model compares
 * states with is or equals.
 */
package ru.wz.android.profile.phoneConfirm

sealed interface PhoneConfirmViewState {

    data object PhoneEnter : PhoneConfirmViewState

    data object CodeSend : PhoneConfirmViewState

    data object CodeCheck : PhoneConfirmViewState

    data object PhoneConfirmed : PhoneConfirmViewState

    data object Congratulations : PhoneConfirmViewState

    data object ConfirmFailed : PhoneConfirmViewState

    data object PhoneCall : PhoneConfirmViewState

    /**
     * Initial value until settings arrive.
     */
    data object Loading : PhoneConfirmViewState
}
