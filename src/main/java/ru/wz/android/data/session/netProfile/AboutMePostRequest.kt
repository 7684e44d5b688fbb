/*
 * Posts the about-me text to api/user/ v1/about-me and expects an AboutMePostResponse.
 */
package ru.wz.android.data.session.netProfile

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

data class AboutMePostRequest(
    val aboutMe: String,
) : GeneralPostRequest(
    service = "api/user/",
    action = "v1/about-me",
    responseClass = AboutMePostResponse::class.java
) {
    /**
     * The body is a JSON object with the single key aboutMe.
     */
    override val json: String = JSONObject(mapOf("aboutMe" to aboutMe)).toString()
}
