/*
 * Builds the POST that registers a push token with the notification service, sending the token
 * with useNewMessages set to true as JSON.
 */
package ru.wz.android.push.network

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class SnsRegisterRequest(pushToken: String) : GeneralPostRequest(
    service = "api/push/",
    action = "v1/sns/register",
    responseClass = SnsRegisterResponse::class.java
) {
    override val json = JSONObject(
        mapOf(
            "token" to pushToken,
            "useNewMessages" to true
        )
    ).toString()
}
