/*
 * Describes a POST to v3/phone/get-user-call-verification-result whose reply is parsed as
 * PhoneResponse, the type PhoneConfirmResult.parse reads.
 */
package ru.wz.android.data.session.netPhoneConfirm

import ru.wz.android.home.net.GeneralPostRequest

class PhoneCallVerificationResultRequest :
    GeneralPostRequest("api/user/", "v3/phone/get-user-call-verification-result", null, PhoneResponse::class.java)
