/*
 * Lists where the login-or-registration flow can go next. Because the interface is sealed, a
 * `when` over it must cover every case, and each case carries only its target's values.
 */
package ru.wz.android.authorization.loginOrRegistration

sealed interface LoginOrRegistrationNavigationState {
    data object GoHome : LoginOrRegistrationNavigationState

    data class Captcha(
        val captchaGet: String,
        val captchaId: String,
    ) : LoginOrRegistrationNavigationState

    /**
     * Both captcha fields are nullable, so a code step may carry no captcha.
     */
    data class AuthCode(
        val email: String,
        val authMethod: Int,
        val secondsToResend: Int,
        val captcha: String?,
        val captchaId: String?,
        val resendMethod: Int,
    ) : LoginOrRegistrationNavigationState

    data class BlockedEmail(
        val email: String,
    ) : LoginOrRegistrationNavigationState

    data object Registration : LoginOrRegistrationNavigationState
}
