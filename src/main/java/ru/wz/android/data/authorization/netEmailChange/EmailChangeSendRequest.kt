package ru.wz.android.data.authorization.netEmailChange

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

/**
 * Starts replacing the blocked email with a new one; a code is sent to the phone.
 */
class EmailChangeSendRequest(oldEmail: String, newEmail: String) : GeneralPostRequest(
    "api/account/",
    "v1/email-change/send",
    null,
    EmailChangeResponse::class.java
) {
    override val json: String = JSONObject(mapOf("oldEmail" to oldEmail, "newEmail" to newEmail)).toString()
}
