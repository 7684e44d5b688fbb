/*
 * Models the code caption as either a Timer holding seconds to resend or hidden.
 */
package ru.wz.android.authorization.loginNew.authCode

sealed class AuthCodeCaptionViewState {
    data class Timer(val secondsToResend: Int) : AuthCodeCaptionViewState()
    object Hide : AuthCodeCaptionViewState()
}
