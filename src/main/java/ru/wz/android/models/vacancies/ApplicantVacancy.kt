/*
 * Mutable applicant-side vacancy record; every field has a default, so an instance can be built
 * empty and filled in field by field.
 */
package ru.wz.android.models.vacancies

import ru.wz.android.models.WZFile

class ApplicantVacancy {

    /**
     * Starts at UNDEFINED_ID, which is 0, so an id of 0 means no id has been set.
     */
    var id: Int = UNDEFINED_ID
    var subject: String? = null
    var responsibilities: String? = null
    var workplace: Workplace? = null
    var categoryId: Int = 0
    var files: List<WZFile>? = null
    var fixOnTop: Boolean = false
    var additionalInfo: VacancyAdditionalInfo? = null
    var shareText: String? = null

    companion object {

        const val UNDEFINED_ID = 0

    }
}
