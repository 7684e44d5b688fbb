/*
 * Lists what the category page can show: a full State with city text, categories and selected id,
 * or the bare Loading marker.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectCategory

import ru.wz.android.models.vacancies.VacancyCategory

sealed class SelectCategoryViewState {

    data class State(
        val isLoading: Boolean = false,
        val cityName: String? = null,
        val categories: List<VacancyCategory>? = null,
        val selectedCategoryId: Int? = 0
    ) : SelectCategoryViewState()

    object Loading: SelectCategoryViewState()
}
