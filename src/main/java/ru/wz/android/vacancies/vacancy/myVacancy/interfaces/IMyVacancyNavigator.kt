/*
 * Adds to the base vacancy navigator: opening vacancy creation by id, draft and delete popups, and
 * finishing.
 */
package ru.wz.android.vacancies.vacancy.myVacancy.interfaces

import ru.wz.android.vacancies.vacancy.interfaces.IBaseVacancyNavigator

interface IMyVacancyNavigator : IBaseVacancyNavigator {
    fun gotoVacancyCreate(vacancyId: Int)
    fun showDraftPopup(subject: String?)
    fun showDeletePopup()
    fun finish()
}
