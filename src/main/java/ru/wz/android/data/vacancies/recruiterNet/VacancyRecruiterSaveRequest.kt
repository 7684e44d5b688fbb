/*
 * Turns a VacancyEditing into the JSON body of a save POST, adding optional parts only when they
 * are set; the body is built once in init.
 */
package ru.wz.android.data.vacancies.recruiterNet

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.models.vacancies.VacancyEditing
import ru.wz.android.models.vacancies.VacancyServices

class VacancyRecruiterSaveRequest(val vacancy: VacancyEditing)
    : GeneralPostRequest("api/vacancy/",
        "v1/recruiter/save", null, VacancyRecruiterSaveResponse::class.java) {

    override val json: String

    init {
        val main = JSONObject(mapOf("subject" to vacancy.subject,
                "responsibilities" to vacancy.responsibilities))

        if (vacancy.placeId != null) main.put("placeId", vacancy.placeId)
        // When id is 0 the id key is left out of the body.
        if (vacancy.id != 0) main.put("id", vacancy.id)
        // A null workPlace passes this check (null != 0) but let skips it, so cityId is sent only
        // for a non-null workPlace whose id is not 0.
        if (vacancy.workPlace?.id != 0) vacancy.workPlace?.let { workPlace -> main.put("cityId", workPlace.id) }

        if (vacancy.additionalInfo != null) {
            val addInfo = JSONObject()
            addInfo.put("employerInfo", vacancy.additionalInfo!!.employerInfo)
            addInfo.put("requirements", vacancy.additionalInfo!!.requirements)
            addInfo.put("conditions", vacancy.additionalInfo!!.conditions)
            addInfo.put("notes", vacancy.additionalInfo!!.notes)
            // put with a null value stores nothing, so additionalInfo appears only when at least
            // one of its four fields is non-null.
            if (addInfo.length() > 0) main.put("additionalInfo", addInfo)
        }

        if (vacancy.contacts != null) {
            val addInfo = JSONObject()
            addInfo.put("email", vacancy.contacts!!.email)
            addInfo.put("phone", vacancy.contacts!!.phone)
            addInfo.put("skype", vacancy.contacts!!.skype)
            // Unlike additionalInfo, contacts is sent even when all three fields are null, as an
            // empty object.
            main.put("contacts", addInfo)
        }
        // Writes a default VacancyServices back into the caller's vacancy, so services is always
        // sent.
        if (vacancy.services == null) vacancy.services = VacancyServices()
        if (vacancy.services != null) {
            val addInfo = JSONObject()
            addInfo.put("addToWeeklyNews", vacancy.services!!.addToWeeklyNews)
            addInfo.put("addToAdvertisement", vacancy.services!!.addToAdvertisement)
            addInfo.put("addToFixOnTop", vacancy.services!!.addToFixOnTop)
            main.put("services", addInfo)
        }

        main.put("categoryId", vacancy.categoryId)

        if (vacancy.files.isNotEmpty()) {
            val files: ArrayList<JSONObject> = ArrayList()
            vacancy.files.forEach { file ->
                val fileObj = file.storageFile?.getJson()
                // Files whose storageFile or JSON is null are dropped, so a non-empty list can
                // still give an empty files array.
                if (fileObj != null) files.add(fileObj)
            }
            main.put("files", JSONArray(files))
        }

        main.put("toDraft", vacancy.toDraft)

        json = main.toString()
    }

}
