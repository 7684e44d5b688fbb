/*
 * States of the recruiter vacancies screen: either categories with an optional vacancy list, or a
 * marker for an empty list.
 */
package ru.wz.android.vacancies.recruiterVacancies

import ru.wz.android.models.vacancies.RecruiterVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory

sealed class RecruiterVacanciesViewState {
    data class State(
            val vacancyCategories: List<VacancyCategory>,
            val vacancies: List<RecruiterVacancyShort>? = null
    ) : RecruiterVacanciesViewState()

    object ShowEmptyList : RecruiterVacanciesViewState()
}
