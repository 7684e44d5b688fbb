/*
 * Holds optional error text for the responsibility field and an optional toast message.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility

data class SelectResponsibilityErrorsViewState(
    val responsibilityError: String? = null,
    val toast: String? = null
)
