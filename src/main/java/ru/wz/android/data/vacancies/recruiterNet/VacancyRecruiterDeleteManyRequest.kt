/*
 * Builds a POST to the delete-many endpoint whose body carries the given vacancy ids.
 */
package ru.wz.android.data.vacancies.recruiterNet

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

/**
 * Удаление вакансий рекрутера
 */

class VacancyRecruiterDeleteManyRequest(Ids: List<Int>) : GeneralPostRequest("api/vacancy/",
        "v1/recruiter/delete-many", null, VacancyRecruiterDeleteManyResponse::class.java) {

    /**
     * Body is {"ids":[...]} in list order; an empty list sends an empty array.
     */
    override val json: String = JSONObject(mapOf("ids" to JSONArray(Ids))).toString()

}
