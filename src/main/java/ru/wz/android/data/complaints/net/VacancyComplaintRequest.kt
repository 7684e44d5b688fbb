/*
 * Describes a POST that files a complaint about one vacancy, carrying its id, a numeric type and
 * optional text.
 */
package ru.wz.android.data.complaints.net

import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

class VacancyComplaintRequest(
    val vacancyId: Int,
    val type: Int,
    val text: String?
) : GeneralPostRequest("api/vacancy/", "v1/complaints", responseClass = VacancyComplaintResponse::class.java) {
    /**
     * Built once, at construction; JSONObject.put with a null text drops the key instead of
     * sending it.
     */
    override val json: String = JSONObject().run {
        put("vacancyId", vacancyId)
        put("type", type)
        put("text", text)
        toString()
    }
}
