/*
 * Screen states: Loading until phone settings arrive, then State with the phone and button flags.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeSend

sealed interface CodeSendViewState {

    data object Loading : CodeSendViewState

    data class State(
        val phone: String?,
        val changePhoneButtonEnabled: Boolean,
        val anotherMethodButtonVisible: Boolean
    ) : CodeSendViewState
}
