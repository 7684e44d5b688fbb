/*
 * Describes a POST to v3/phone/switch-verification-method that takes no arguments, with its reply
 * parsed as PhoneResponse.
 */
package ru.wz.android.data.session.netPhoneConfirm

import ru.wz.android.home.net.GeneralPostRequest

class PhoneSwitchVerificationMethodRequest :
    GeneralPostRequest("api/user/", "v3/phone/switch-verification-method", null, PhoneResponse::class.java)
