/*
 * Screen states: Loading until recruiter settings exist, then State carrying the settings, the
 * edited vacancy and the total price.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectPrice

import ru.wz.android.models.vacancies.RecruiterSettings
import ru.wz.android.models.vacancies.VacancyEditing

sealed class SelectPriceViewState {
    object Loading : SelectPriceViewState()
    data class State(
        var settings: RecruiterSettings? = null,
        var editing: VacancyEditing? = null,
        var price: Int
    ) : SelectPriceViewState()
}
