/*
 * Turns a result code from an authorization API call into user-facing text taken from the app's
 * string resources.
 */
package ru.wz.android.authorization.loginOrRegistration

import android.content.res.Resources
import ru.wz.android.R
import ru.wz.android.network.WZResultCode

/**
 * Six known codes each map to a fixed message. Any other code gets a generic message, with the raw
 * number passed as its format argument.
 */
fun Resources.authApiCodeErrorString(errorCode: Int): String {
    return when (errorCode) {
        WZResultCode.UserWithSameEmailAlreadyExists -> getString(R.string.registration_error_social_email_duplicate)
        WZResultCode.AccountDeactivated -> getString(R.string.login_error_auth_account_inactive)
        WZResultCode.UserBanned -> getString(R.string.login_error_auth_account_blocked)
        WZResultCode.EmailIsBlocked -> getString(R.string.blocked_email_change_description)
        WZResultCode.WaitAndResendLoginCode -> getString(R.string.auth_code_api_error_wait_and_resend)
        // A wrong captcha is shown with the captcha-needed text, not a separate wrong-captcha
        // message.
        WZResultCode.CaptchaWrong -> getString(R.string.captcha_needed)
        else -> getString(R.string.auth_code_api_error, errorCode)
    }
}
