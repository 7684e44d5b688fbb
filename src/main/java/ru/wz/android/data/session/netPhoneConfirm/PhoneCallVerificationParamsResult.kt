/*
 * Turns a PhoneCallVerificationParamsResponse into a Success holding the number to call, or into
 * an Error holding the result code and the attempts left.
 */
package ru.wz.android.data.session.netPhoneConfirm

import ru.wz.android.network.models.IApiResult

interface PhoneCallVerificationParamsResult : IApiResult {

    data class Error(val errorCode: Int, var remainAttempts: Int) : PhoneCallVerificationParamsResult

    data class Success(val phone: String) : PhoneCallVerificationParamsResult

    companion object {
        fun parse(response: PhoneCallVerificationParamsResponse): PhoneCallVerificationParamsResult =
            when {
                // Success needs both a zero result and a non-null phoneToCall, and the !! below
                // runs only after that check. A zero result with a null phoneToCall still ends up
                // as an Error with errorCode 0.
                response.result == 0 && response.data?.phoneToCall != null ->
                    Success(phone = response.data?.phoneToCall!!)

                else -> {
                    // When data is null, remainAttempts falls back to 0, so a missing block and a
                    // real count of zero look the same.
                    Error(
                        errorCode = response.result,
                        remainAttempts = response.data?.leftAttemptsCount ?: 0
                    )
                }
            }
    }
}
