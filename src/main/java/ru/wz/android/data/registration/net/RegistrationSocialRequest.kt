/*
 * Builds a social-network registration request in which type chooses both the path segment and the
 * user id key. The exact string "Facebook" selects fb and fbUserId, and any other value selects
 * google and googleUserId.
 */
package ru.wz.android.data.registration.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

/**
 * The comparison is case-sensitive, so for example "facebook" or "Google" both resolve to the
 * google path and googleUserId.
 */
class RegistrationSocialRequest(val type: String,
                                val email: String? = null,
                                val userId: String? = null,
                                val authCode: String? = null,
                                subscribe: Boolean
) : GeneralPostRequest(
    service = "api/account/",
    action = "v1/register/{socialType}",
    values = mutableListOf("{socialType}" to (if (type == "Facebook") "fb" else "google")),
    responseClass = RegistrationSocialResponse::class.java
) {

    /**
     * Only subscribeToNews is always present, and null optional fields are left out. With type
     * Facebook and only userId set, the body holds just subscribeToNews and fbUserId.
     */
    override val json: String = JSONObject().apply {
        put("subscribeToNews", subscribe)
        if (userId != null) {
            if (type == "Facebook")
                put("fbUserId", userId)
            else
                put("googleUserId", userId)
        }
        if (authCode != null) {
            put("authCode", authCode)
        }
        if (email != null) {
            put("email", email)
        }
    }.toString()

}
