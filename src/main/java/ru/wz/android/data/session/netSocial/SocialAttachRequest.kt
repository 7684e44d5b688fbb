/*
 * Attaches a social network account by posting its provider, social user id and token to
 * api/account/ v1/attach.
 */
package ru.wz.android.data.session.netSocial

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.utils.extensions.byClass.getProvider

class SocialAttachRequest(
    val networkId: String,
    val userId: String,
    val socialToken: String
) : GeneralPostRequest("api/account/", "v1/attach", responseClass = SocialAttachResponse::class.java) {
    /**
     * A getter, so the body is rebuilt from the properties on each read, and networkId goes
     * through getProvider before it is sent.
     */
    override val json: String
        get() {
            return JSONObject().apply {
                put("provider", networkId.getProvider())
                put("socialUserId", userId)
                put("token", socialToken)
            }.toString()
        }
}
