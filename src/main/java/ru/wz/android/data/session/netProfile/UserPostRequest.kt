/*
 * Posts profile fields to api/user/ v4/info as a JSON body: name, surname and gender are always
 * sent, and nullable fields are left out when null.
 */
package ru.wz.android.data.session.netProfile

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

data class UserPostRequest(
    val name:String,
    val surname: String,
    val middleName: String?,
    val withoutMiddleName: Boolean,
    val birthday: String?,
    val cityId: Int?,
    val placeId: String?,
    val gender: Int,
) : GeneralPostRequest(
    service = "api/user/",
    action = "v4/info",
    responseClass = UserPostResponse::class.java
) {
    /**
     * For example, with a null birthday, a null placeId and a cityId of 0, the body holds only
     * name, surname, gender and the middle-name entry.
     */
    override val json: String =
        JSONObject(mapOf("name" to name, "surname" to surname)).apply {
            // When withoutMiddleName is true, middleName is not sent even if it is set.
            if (withoutMiddleName) {
                put("withoutMiddleName", true)
            } else {
                middleName?.let { put("middleName", it) }
            }
            birthday
                ?.let { put("birthday", it) }
            put("gender", gender)
            placeId?.let { put("placeId", it) }
            // A city id of 0 means no city and is not sent
            cityId?.takeIf { it != 0 }?.let { put("cityId", it) }
        }.toString()
}
