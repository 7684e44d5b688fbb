/*
 * Builds a login outcome from a mail or social login response. The checks run in a fixed order:
 * response-level errors come first, then the error field, and only after both does the code build
 * a token. The error field means a wrong or expired code when isLogined is true, and Logout
 * otherwise. Social responses are told apart by their runtime class, and a social success carries
 * the user id, the social token and the network id.
 */
package ru.wz.android.data.authorization.models

import ru.wz.android.authorization.loginNew.net.LoginResponse
import ru.wz.android.authorization.social.network.SocialLoginResponse
import ru.wz.android.models.AuthToken
import ru.wz.android.network.models.IApiResult
import ru.wz.android.utils.CrashlyticsWZ

sealed interface LoginResult : IApiResult {
    companion object {
        fun parse(response: LoginResponse, isLogined: Boolean): LoginResult {
            return when {
                response.hasErrors() -> {
                    // The comparison is on the exact class, so a subclass of SocialLoginResponse
                    // would be reported as LoginMailError.
                    when (response.javaClass) {
                        SocialLoginResponse::class.java -> LoginSocialError(null)
                        else -> LoginMailError(null)
                    }
                }
                response.error != null -> if (isLogined) {
                    when (response.errorDescription) {
                        LoginResponse.ERROR_INVALID_LOGIN_CODE -> LoginCodeWrong(response.remainAttempts)
                        // An expired code is reported as a wrong code with zero attempts left.
                        LoginResponse.ERROR_LOGIN_CODE_EXPIRED -> LoginCodeWrong(0)
                        else -> when (response.javaClass) {
                            SocialLoginResponse::class.java -> LoginSocialError(response.errorDescription)
                            else -> LoginMailError(response.errorDescription)
                        }
                    }
                } else {
                    Logout
                }
                else -> {
                    try {
                        val socialType = if (response is SocialLoginResponse) {
                            response.networkId
                        } else {
                            null
                        }

                        // expiresIn is counted in seconds and becomes an absolute deadline in
                        // milliseconds; for example, 3600 gives the current time plus 3,600,000
                        // ms.
                        val expiredIn = System.currentTimeMillis() + (1000L * response.expiresIn)

                        val token = AuthToken(
                            response.accessToken,
                            expiredIn,
                            token_type = "Bearer",
                            refresh_token = response.refreshToken,
                            scope = response.scopes,
                            networkId = socialType
                        )
                        // A non-null network id marks a social login, so the cast below holds; a
                        // mail login puts the login and the code into the login and password
                        // fields.
                        if (socialType != null) {
                            val response = response as SocialLoginResponse
                            Success(response.userId, response.socialToken, token, response.networkId)
                        } else {
                            Success(response.login, response.code, token)
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while the token is built, including one from the
                        // cast, is logged and reported as a mail login error, even for a social
                        // response.
                        CrashlyticsWZ.logException(e)
                        LoginMailError(null)
                    }
                }
            }
        }
    }

    data class Success(
        val login: String?,
        val password: String?,
        val token: AuthToken,
        val socialType: String? = null
    ) : LoginResult

    data class LoginMailError(val error: String?) : LoginResult

    data class LoginSocialError(val error: String?) : LoginResult

    data class LoginCodeWrong(val remainAttempts: Int) : LoginResult

    object Logout : LoginResult
}
