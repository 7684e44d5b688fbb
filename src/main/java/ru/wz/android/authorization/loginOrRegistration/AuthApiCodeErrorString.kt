package ru.wz.android.authorization.loginOrRegistration

import android.content.res.Resources
import ru.wz.android.R

/**
 * Unlisted codes, including zero or negative ones, fall back to a generic message formatted with
 * the code, so every Int yields text.
 */
fun Resources.authApiCodeErrorString(errorCode: Int): String {
    return when (errorCode) {
        1300 -> getString(R.string.registration_error_social_email_duplicate)
        3104 -> getString(R.string.login_error_auth_account_inactive)
        1307 -> getString(R.string.login_error_auth_account_blocked)
        1303 -> getString(R.string.blocked_email_change_description)
        3102 -> getString(R.string.auth_code_api_error_wait_and_resend)
        9 -> getString(R.string.captcha_needed)
        else -> getString(R.string.auth_code_api_error, errorCode)
    }
}
