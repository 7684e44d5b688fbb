/*
 * Vacancy navigation that, beyond the base navigator, can also share a vacancy as text.
 */
package ru.wz.android.vacancies.vacancy.vacancy.interfaces

import ru.wz.android.vacancies.vacancy.interfaces.IBaseVacancyNavigator

interface IVacancyNavigator : IBaseVacancyNavigator {
    fun shareVacancy(text: String)
}
