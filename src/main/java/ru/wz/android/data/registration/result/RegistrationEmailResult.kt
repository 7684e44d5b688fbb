/*
 * Turns v1 or v2 email registration responses into Success, which carries the registered email, or
 * Error, which carries the server result code. The email comes from the request attached to the
 * response, not from the response body.
 */
package ru.wz.android.data.registration.result

import ru.wz.android.data.registration.net.RegistrationEmailRequest
import ru.wz.android.data.registration.net.RegistrationEmailResponse
import ru.wz.android.data.registration.net.RegistrationEmailV2Request
import ru.wz.android.data.registration.net.RegistrationEmailV2Response
import ru.wz.android.network.models.IApiResult

interface RegistrationEmailResult : IApiResult {

    data class Success(val email: String) : RegistrationEmailResult
    data class Error(val result: Int) : RegistrationEmailResult

    companion object {

        /**
         * A result of 0 is treated as success, and any other code, for example 3, gives Error(3).
         */
        fun parse(response: RegistrationEmailResponse) = if (response.result == 0) {
            // This assumes that the response's request is a RegistrationEmailRequest, and the cast
            // throws otherwise.
            val request = response.request as RegistrationEmailRequest
            Success(request.email)
        } else {
            Error(response.result)
        }

        fun parse(response: RegistrationEmailV2Response) = if (response.result == 0) {
            // Here the request must be the V2 request, which matches the V2 response this overload
            // accepts.
            val request = response.request as RegistrationEmailV2Request
            Success(request.email)
        } else {
            Error(response.result)
        }

    }

}
