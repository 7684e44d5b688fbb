/*
 * Sealed set of states the applicant vacancies screen can render: loading, an empty list, or
 * loaded categories with an optional vacancy list.
 */
package ru.wz.android.vacancies.applicantVacancies

import ru.wz.android.models.vacancies.ApplicantVacancyShort
import ru.wz.android.models.vacancies.VacancyCategory

sealed class ApplicantVacanciesViewState {
    object Loading : ApplicantVacanciesViewState()
    object ShowEmptyList : ApplicantVacanciesViewState()

    /**
     * vacancies is null when categories are present but the vacancy source gave no list.
     */
    data class State(val vacancyCategories: List<VacancyCategory>,
                     val vacancies: List<ApplicantVacancyShort>? = null) : ApplicantVacanciesViewState()
}
