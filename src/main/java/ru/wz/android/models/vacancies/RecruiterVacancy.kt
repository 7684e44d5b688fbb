/*
 * Mutable recruiter-side vacancy record with status, contacts, services and edit or delete flags;
 * its text form is used for debugging.
 */
package ru.wz.android.models.vacancies

import ru.wz.android.models.WZFile

class RecruiterVacancy {

    var id: Int = UNDEFINED_ID
    var subject: String? = null
    var responsibilities: String? = null
    var status: Int = 0
    var workplace: Workplace? = null
    var additionalInfo: VacancyAdditionalInfo? = null
    var contacts: VacancyContacts? = null
    var services: VacancyServices? = null
    var categoryId: Int = 0
    var files: List<WZFile> = emptyList()
    var editPermitted: Boolean? = false
    var deletePermitted: Boolean? = false
    /**
     * Maps the numeric status to a VacancyStatusCode entry and prints its name, joining the files
     * with ", " after "files:"; a null subject prints as "null".
     */
    override fun toString(): String {
        return subject + " - status:" + VacancyStatusCode.getByStatusCode(status).name + " - files:" + files.joinToString()
    }

    companion object {

        const val UNDEFINED_ID = 0

    }
}
