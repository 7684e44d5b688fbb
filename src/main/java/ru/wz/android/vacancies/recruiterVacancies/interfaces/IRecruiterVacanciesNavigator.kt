/*
 * Declares the navigation actions a recruiter vacancy screen can request: starting vacancy
 * creation, or opening one vacancy by id with an optional category Uri.
 */
package ru.wz.android.vacancies.recruiterVacancies.interfaces

import android.net.Uri

import ru.wz.android.mvp.interfaces.INavigator

interface IRecruiterVacanciesNavigator : INavigator {
    fun gotoCreateVacancy()
    fun goToVacancy(vacancyId :Int, categoryUri : Uri?)
}
