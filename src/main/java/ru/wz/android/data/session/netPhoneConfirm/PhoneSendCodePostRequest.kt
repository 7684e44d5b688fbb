/*
 * Describes a POST to v3/phone/send-code with no body override, with the reply read as
 * PhoneResponse.
 */
package ru.wz.android.data.session.netPhoneConfirm

import ru.wz.android.home.net.GeneralPostRequest

class PhoneSendCodePostRequest : GeneralPostRequest("api/user/", "v3/phone/send-code", null, PhoneResponse::class.java)
