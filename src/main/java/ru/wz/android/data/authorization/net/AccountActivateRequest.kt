/*
 * Sends account activation as a POST whose JSON body carries the user id, hash and return URL; the
 * text is built once at construction, so later changes cannot alter it.
 */
package ru.wz.android.data.authorization.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

internal class AccountActivateRequest(
    val userId: String,
    hash: String,
    returnUrl: String
) : GeneralPostRequest(
    "api/account/",
    "v1/activate",
    responseClass = AccountActivateResponse::class.java
) {
    override val json: String = JSONObject(
        mapOf(
            "userId" to userId,
            "hash" to hash,
            "returnUrl" to returnUrl
        )
    ).toString()

}
