/*
 * Describes a POST to v3/phone/set that sends the given phone number as its JSON body.
 */
package ru.wz.android.data.session.netPhoneConfirm

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class PhoneSetPostRequest(
    phone: String
) : GeneralPostRequest("api/user/", "v3/phone/set", null, PhoneResponse::class.java) {

    /**
     * Replaces the body with a one-key JSON object, for example {"phone":"123"}.
     */
    override val json: String = JSONObject(mapOf("phone" to phone)).toString()

}
