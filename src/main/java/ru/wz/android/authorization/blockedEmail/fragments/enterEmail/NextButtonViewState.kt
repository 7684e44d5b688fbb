/*
 * Two states of the next button: disabled and enabled.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail

sealed class NextButtonViewState {
    object Disable : NextButtonViewState()
    object Enable : NextButtonViewState()
}
