/*
 * Hides the new code button or shows it in one of two modes, NewCode or EnterPhone.
 */
package ru.wz.android.authorization.loginNew.authCode

sealed class AuthCodeNewCodeBtnViewState {
    object Hide : AuthCodeNewCodeBtnViewState()
    object NewCode : AuthCodeNewCodeBtnViewState()
    object EnterPhone : AuthCodeNewCodeBtnViewState()
}
