/*
 * Describes a POST to api/user/ at v3/phone/get-user-call-verification-params, with its reply
 * parsed as PhoneCallVerificationParamsResponse.
 */
package ru.wz.android.data.session.netPhoneConfirm

import ru.wz.android.home.net.GeneralPostRequest

class PhoneCallVerificationParamsRequest :
    GeneralPostRequest("api/user/", "v3/phone/get-user-call-verification-params", null, PhoneCallVerificationParamsResponse::class.java)
