/*
 * Four optional text sections describing a vacancy.
 */
package ru.wz.android.models.vacancies

open class VacancyAdditionalInfo{
    var employerInfo: String? = null
    var requirements: String? = null
    var conditions: String? = null
    var notes: String? = null
}
