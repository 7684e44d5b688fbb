/*
 * Callbacks that a recruiter vacancy row fires on click, long click and swipe-open, with the row
 * given by adapter position.
 */
package ru.wz.android.vacancies.recruiterVacancies.adapters

import android.net.Uri
import ru.wz.android.models.vacancies.RecruiterVacancyShort

interface IVacancyActionListener {
    fun onVacancyClicked(position: Int, vacancy: RecruiterVacancyShort?, categoryUri: Uri?)
    fun onVacancyLongClicked(position: Int)
    fun onVacancySwiped(position: Int)
}
