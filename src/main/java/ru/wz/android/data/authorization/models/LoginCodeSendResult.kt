/*
 * Converts a login-code send response into a sealed result that callers branch on. The outcomes
 * are success with resend timing and captcha details, a wrong captcha with a new challenge, an
 * unknown user, or a generic error that holds the code and the login.
 */
package ru.wz.android.data.authorization.models

import ru.wz.android.data.authorization.net.LoginCodeSendResponse
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.IApiResult

sealed interface LoginCodeSendResult : IApiResult {
    companion object {
        fun parse(response: LoginCodeSendResponse): LoginCodeSendResult {
            return when (response.result) {
                // Code 0 and WaitAndResendLoginCode both give Success, so data must be non-null
                // for them or the !! throws; the resend countdown comes from data.secondsToResend.
                0, WZResultCode.WaitAndResendLoginCode -> Success(
                    email = response.login,
                    method = response.data!!.method,
                    resend_method = response.data!!.resendMethod,
                    seconds_to_resend = response.data!!.secondsToResend,
                    captcha = response.captcha,
                    captchaId = response.captchaId,
                    requestedMethod = response.requestedMethod
                )
                // This branch needs data and its captchaFailData to be present, and it takes the
                // new captcha challenge and id from them.
                WZResultCode.CaptchaWrong -> {
                    CaptchaWrong(
                        captchaGet = response.data!!.captchaFailData.captchaGet,
                        captchaId = response.data!!.captchaFailData.captchaId
                    )
                }
                WZResultCode.UserNotFound -> {
                    UserNotFound
                }
                else -> Error(errorCode = response.result, email = response.login)
            }
        }
    }

    data class Success(
        val email: String,
        val method: Int,
        val resend_method: Int,
        val seconds_to_resend: Int,
        val captcha: String?,
        val captchaId: String?,
        val requestedMethod: Int
    ) : LoginCodeSendResult

    data class Error(val errorCode: Int, val email: String) : LoginCodeSendResult

    data class CaptchaWrong(val captchaGet: String, val captchaId: String) : LoginCodeSendResult

    data object UserNotFound : LoginCodeSendResult
}
