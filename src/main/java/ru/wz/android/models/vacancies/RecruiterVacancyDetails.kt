/*
 * Wraps a recruiter vacancy together with its nullable edit and delete flags.
 */
package ru.wz.android.models.vacancies

class RecruiterVacancyDetails {

    var vacancyDetails: RecruiterVacancy? = null
    var editPermitted: Boolean? = false
    var deletePermitted: Boolean? = false

}
