/*
 * The two send button states that the fragment renders.
 */
package ru.wz.android.authorization.loginNew.authCode.enterPhone

sealed class EnterPhoneViewState {
    object SendDisabled : EnterPhoneViewState()
    object SendEnabled : EnterPhoneViewState()
}
