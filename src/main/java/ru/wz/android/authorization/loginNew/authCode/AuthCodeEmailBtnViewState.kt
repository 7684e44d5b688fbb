/*
 * Models the email button as a plain choice between shown and hidden.
 */
package ru.wz.android.authorization.loginNew.authCode

sealed class AuthCodeEmailBtnViewState {
    object Hide : AuthCodeEmailBtnViewState()
    object Show : AuthCodeEmailBtnViewState()
}
