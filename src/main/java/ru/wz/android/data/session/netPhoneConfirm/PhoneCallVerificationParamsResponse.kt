/*
 * Holds the reply of the call-verification-params request. Its data block is nullable and carries
 * the number to call, the attempts left and that number's validity in milliseconds.
 */
package ru.wz.android.data.session.netPhoneConfirm

import ru.wz.android.home.net.GeneralNetworkEvent

data class PhoneCallVerificationParamsResponse(
    val data: Data? = null
) : GeneralNetworkEvent() {

    data class Data(
        val phoneToCall: String?,
        val leftAttemptsCount: Int,
        val phoneToCallExpirationTimeoutMilliseconds: Long
    )
}
