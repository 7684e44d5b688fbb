package ru.wz.android.data.authorization.netEmailChange

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

/**
 * Sends the code of the change named by hash once more.
 */
class EmailChangeResendRequest(hash: String) : GeneralPostRequest(
    "api/account/",
    "v1/email-change/resend",
    null,
    EmailChangeResponse::class.java
) {
    override val json: String = JSONObject(mapOf("hash" to hash)).toString()
}
