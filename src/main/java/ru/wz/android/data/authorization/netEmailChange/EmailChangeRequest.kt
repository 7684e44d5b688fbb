package ru.wz.android.data.authorization.netEmailChange

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

/**
 * Asks for the state of the email change of a blocked email.
 */
class EmailChangeRequest(email: String) : GeneralPostRequest(
    "api/account/",
    "v1/email-change",
    null,
    EmailChangeResponse::class.java
) {
    override val json: String = JSONObject(mapOf("email" to email)).toString()
}
