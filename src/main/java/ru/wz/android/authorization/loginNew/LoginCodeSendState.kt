/*
 * Outcomes of a login-code request as the screen sees them: a Success carrying the delivery
 * method, resend timer and captcha fields from the reply, or one of several failure cases, most of
 * them without data.
 */
package ru.wz.android.authorization.loginNew

sealed interface LoginCodeSendState {

    data class Success(
        val email: String,
        val method: Int,
        val resend_method: Int,
        val seconds_to_resend: Int,
        val captcha: String?,
        val captchaId: String?,
        val requestedMethod: Int
    ) : LoginCodeSendState

    data class EmailIsBlocked(val email: String?) : LoginCodeSendState

    data class Error(val errorCode: Int) : LoginCodeSendState

    object UnknownError : LoginCodeSendState

    object AccountDeactivated : LoginCodeSendState

    object UserBanned : LoginCodeSendState //1307

    object CaptchaWrong : LoginCodeSendState

    object SocialLoginError : LoginCodeSendState
}
