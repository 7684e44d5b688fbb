/*
 * Models the send button as a plain choice between shown and hidden.
 */
package ru.wz.android.authorization.loginNew.authCode

sealed class AuthCodeSendBtnViewState {
    object Hide : AuthCodeSendBtnViewState()
    object Show : AuthCodeSendBtnViewState()
}
