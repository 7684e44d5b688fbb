/*
 * Parses a phone call verification params response and emits that single result into the
 * producer's channel, suspending while the channel has no room.
 */
package ru.wz.android.data.session

import kotlinx.coroutines.channels.ProducerScope
import ru.wz.android.data.session.netPhoneConfirm.PhoneCallVerificationParamsResponse
import ru.wz.android.data.session.netPhoneConfirm.PhoneCallVerificationParamsResult

suspend fun ProducerScope<PhoneCallVerificationParamsResult>.sendPhoneCallVerificationResult(
    response: PhoneCallVerificationParamsResponse
) {
    send(PhoneCallVerificationParamsResult.parse(response))
}
