/*
 * Holds the category list for recruiters; the list stays null until assigned.
 */
package ru.wz.android.models.vacancies

open class RecruiterCategories {

    var categories: List<VacancyCategory>? = null

}
