/*
 * Three nullable flags choosing extra services for a vacancy, each starting false.
 */
package ru.wz.android.models.vacancies

open class VacancyServices {
    var addToWeeklyNews: Boolean? = false
    var addToAdvertisement: Boolean? = false
    var addToFixOnTop: Boolean? = false
}
