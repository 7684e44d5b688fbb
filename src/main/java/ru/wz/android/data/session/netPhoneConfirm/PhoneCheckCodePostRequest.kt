/*
 * Describes a POST to v3/phone/check-code/{code}, supplying the pair ("{code}", code) for the path
 * placeholder and reading the reply as PhoneResponse.
 */
package ru.wz.android.data.session.netPhoneConfirm

import ru.wz.android.home.net.GeneralPostRequest

class PhoneCheckCodePostRequest(
    code: String
) : GeneralPostRequest("api/user/", "v3/phone/check-code/{code}", mutableListOf(Pair("{code}", code)), PhoneResponse::class.java) {
}
