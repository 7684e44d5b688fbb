/*
 * Navigation contract for the applicant vacancy list: open the filter screen, or open one vacancy
 * by id.
 */
package ru.wz.android.vacancies.applicantVacancies.interfaces

import android.net.Uri

import ru.wz.android.mvp.interfaces.INavigator

interface IApplicantVacanciesNavigator : INavigator {
    fun openVacanciesFilter()
    fun goToVacancy(vacancyId: Int, categoryUri: Uri?)
}
