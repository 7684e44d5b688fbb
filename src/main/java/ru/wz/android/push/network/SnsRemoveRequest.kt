/*
 * Builds the POST that removes a push token from the notification service: the token goes as JSON,
 * and the access token authorizes the call.
 */
package ru.wz.android.push.network

import org.json.JSONObject

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.home.net.GeneralPostRequest

/**
 * Удаление пуш-тоукена в сервисе нотификаций
 */
class SnsRemoveRequest(
    pushToken: String,
    val accessToken: String
) : GeneralPostRequest(
    service = "api/push/",
    action = "v1/sns/remove",
    responseClass = GeneralNetworkEvent::class.java,
) {
    override val json = JSONObject(
        mapOf(
            "token" to pushToken,
        )
    ).toString()

    /**
     * Adds a bearer Authorization header to the headers the base request already supplies.
     */
    override fun getHeaders(): Map<String, String> = super.getHeaders().also {
        it["Authorization"] = "Bearer $accessToken"
    }

}
