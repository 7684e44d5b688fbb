/*
 * Caption states for code entry: hidden, a resend countdown in seconds, or remaining attempts.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode

sealed class EnterCodeCaptionViewState {
    object Hide : EnterCodeCaptionViewState()
    data class Timer(val secondsToResend: Int) : EnterCodeCaptionViewState()
    data class Error(val remainAttempts: Int) : EnterCodeCaptionViewState()
}
