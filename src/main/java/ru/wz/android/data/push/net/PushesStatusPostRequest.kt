/*
 * Builds the POST request that reports whether pushes are enabled, sent to api/push/
 * v1/agent-details and answered by a PushesStatusPostResponse.
 */
package ru.wz.android.data.push.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

class PushesStatusPostRequest(pushesEnabled: Boolean) : GeneralPostRequest(
    service = "api/push/",
    action = "v1/agent-details",
    responseClass = PushesStatusPostResponse::class.java
) {
    override val json: String = JSONObject().apply {
        put("pushesEnabled", pushesEnabled)
    }.toString()

}
