/*
 * Responsibilities text shown on the screen; null when absent.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectResponsibility

class SelectResponsibilityViewState(
    val responsibilities: String? = null
)
