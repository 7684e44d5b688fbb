/*
 * Models the code-check screen as either a Loading placeholder or one State snapshot of the phone,
 * the entered code, which buttons show or are enabled, a lock countdown and whether to ask for a
 * phone recheck.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeCheck

sealed interface CodeCheckViewState {
    object Loading : CodeCheckViewState

    data class State(
        val phone: String?,
        val code: String?,
        val sendButtonVisible: Boolean,
        val newCodeButtonVisible: Boolean,
        val newCodeButtonWillChangePhone: Boolean,
        val anotherMethodButtonVisible: Boolean,
        val changePhoneButtonEnabled: Boolean,
        val lockSecondsLeft: Int?,
        val description: Int?,
        val helpBlockVisible: Boolean,
        val needRecheckDialog: Boolean
    ) : CodeCheckViewState
}
