/*
 * The two send button states the phone fragment maps to visibility.
 */
package ru.wz.android.authorization.loginNew.authCode.enterPhone

sealed class AuthEnterPhoneViewState {

    object SendEnabled : AuthEnterPhoneViewState()

    object SendDisabled : AuthEnterPhoneViewState()
}
