/*
 * Maps a PhoneResponse onto a result. A zero result code becomes the shared Success object, and
 * any other code becomes an Error holding that code plus three remaining-attempt counts read from
 * data.verificationBySmsOrPhoneCallToUserData.
 */
package ru.wz.android.data.session.netPhoneConfirm

import ru.wz.android.network.models.IApiResult

interface PhoneConfirmResult : IApiResult {

    object Success : PhoneConfirmResult

    data class Error(val errorCode: Int, var codeSendRemainAttempts: Int, var codeEnterRemainAttempts: Int, var phoneEnterRemainAttempts: Int) : PhoneConfirmResult

    companion object {
        fun parse(response: PhoneResponse): PhoneConfirmResult =
            when {
                // Only the result code decides success here, and unlike
                // PhoneCallVerificationParamsResult no data field is required.
                response.result == 0 ->
                    Success

                else -> {
                    // Each count falls back to 0 when data or its verification block is null, so
                    // result 5 with no data gives Error(5, 0, 0, 0).
                    Error(
                        errorCode = response.result,
                        codeSendRemainAttempts = response.data?.verificationBySmsOrPhoneCallToUserData?.codeSendRemainAttempts ?: 0,
                        codeEnterRemainAttempts = response.data?.verificationBySmsOrPhoneCallToUserData?.codeEnterRemainAttempts ?: 0,
                        phoneEnterRemainAttempts = response.data?.verificationBySmsOrPhoneCallToUserData?.phoneEnterRemainAttempts ?: 0,
                    )
                }
            }
    }
}
