package ru.wz.android.data.authorization.netEmailChange

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

/**
 * Checks the code entered for the change named by hash.
 */
class EmailChangeCheckRequest(hash: String, code: String) : GeneralPostRequest(
    "api/account/",
    "v1/email-change/check",
    null,
    EmailChangeCheckResponse::class.java
) {
    override val json: String = JSONObject(mapOf("hash" to hash, "code" to code)).toString()
}
