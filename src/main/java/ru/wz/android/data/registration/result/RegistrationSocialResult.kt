/*
 * Maps a social registration response to Success or Error. Both variants copy the type, email,
 * userId and authCode from the request that produced the response, so callers keep that context
 * even when registration fails.
 */
package ru.wz.android.data.registration.result

import ru.wz.android.data.registration.net.RegistrationSocialRequest
import ru.wz.android.data.registration.net.RegistrationSocialResponse
import ru.wz.android.network.models.IApiResult

interface RegistrationSocialResult : IApiResult {
    data class Success(val socialNetworkType: String, val email: String? = null, val userId: String? = null, val authCode: String? = null) : RegistrationSocialResult
    data class Error(val result: Int, val socialNetworkType: String, val email: String? = null, val userId: String? = null, val authCode: String? = null) : RegistrationSocialResult

    companion object {

        fun parse(response: RegistrationSocialResponse): RegistrationSocialResult {
            // The cast runs before the result check, so a response without a
            // RegistrationSocialRequest throws even when the result is nonzero.
            val request = response.request as RegistrationSocialRequest
            // For example, result 0 gives Success(type, email, userId, authCode), and result 5
            // gives Error(5, type, email, userId, authCode).
            return if (response.result == 0) {
                Success(request.type, request.email, request.userId, request.authCode)
            } else {
                Error(response.result, request.type, request.email, request.userId, request.authCode)
            }
        }

    }

}
