/*
 * Models the two states of the vacancy editor screen: waiting for data, or a vacancy with its
 * pages and pager position.
 */
package ru.wz.android.vacancies.createVacancy

import ru.wz.android.models.Page
import ru.wz.android.models.vacancies.VacancyEditing
import ru.wz.android.views.NavigationDirections

sealed class CreateVacancyViewState {

    object Loading: CreateVacancyViewState()

    /**
     * Fields are nullable with defaults, though createViewState passes a value for all four.
     */
    data class State(
        var vacancy: VacancyEditing? = null,
        var pagesList: List<Page>? = null,
        val currentPosition: Int? = null,
        val navigationDirections: NavigationDirections? = null,
    ) : CreateVacancyViewState()

}
