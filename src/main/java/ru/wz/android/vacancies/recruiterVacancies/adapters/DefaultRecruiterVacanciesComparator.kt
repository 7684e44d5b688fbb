/*
 * Sorts recruiter vacancies for display. Status order comes from comparing the values
 * getByStatusCode returns, and only ties fall back to the modified timestamps.
 */
package ru.wz.android.vacancies.recruiterVacancies.adapters

import java.util.Comparator

import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyStatusCode

// Orders by status first, then by modification time, most recent first
internal class DefaultRecruiterVacanciesComparator : Comparator<RecruiterVacancyShort> {
    override fun compare(lhs: RecruiterVacancyShort, rhs: RecruiterVacancyShort): Int {
        val statusComparison = VacancyStatusCode.getByStatusCode(lhs.status).compareTo(
            VacancyStatusCode.getByStatusCode(rhs.status)
        )
        if (statusComparison == 0) {
            // The operands are swapped so that the later timestamp sorts first, and a null
            // modified on either side throws.
            return rhs.modified!!.compareTo(lhs.modified!!)
        } else return statusComparison
    }
}
