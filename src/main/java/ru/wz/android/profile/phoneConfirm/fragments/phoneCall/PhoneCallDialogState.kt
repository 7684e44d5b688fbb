package ru.wz.android.profile.phoneConfirm.fragments.phoneCall

/**
 * Dialogs the phone call screen shows once; Fail when the call did not confirm the number.
 */
sealed interface PhoneCallDialogState {

    data object Fail : PhoneCallDialogState
}
