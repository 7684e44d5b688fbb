/*
 * Three screen states: loading, a call in progress, or ready with phone text and button flags.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneCall

sealed interface PhoneCallViewState {

    data object Loading : PhoneCallViewState

    data class State(
        val phone: String,
        val changePhoneButtonEnabled: Boolean,
        val anotherMethodButtonVisible: Boolean
    ) : PhoneCallViewState

    data object Calling : PhoneCallViewState

}
