/*
 * Models the code error area: a code error that carries the remaining attempts, or one of four
 * fixed states with no data.
 */
package ru.wz.android.authorization.loginNew.authCode

sealed class AuthCodeErrorViewState {
    data class CodeError(val remainAttempts: Int) : AuthCodeErrorViewState()
    object ServerError : AuthCodeErrorViewState()
    object EnterCountEnded : AuthCodeErrorViewState()
    object NotActivated : AuthCodeErrorViewState()
    object Hide : AuthCodeErrorViewState()
}
