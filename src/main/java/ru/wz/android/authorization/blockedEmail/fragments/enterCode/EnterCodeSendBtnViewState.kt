/*
 * Enabled or disabled state of the send button and Enter-key sending.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode

sealed class EnterCodeSendBtnViewState {
    object Disable : EnterCodeSendBtnViewState()
    object Enable : EnterCodeSendBtnViewState()
}
