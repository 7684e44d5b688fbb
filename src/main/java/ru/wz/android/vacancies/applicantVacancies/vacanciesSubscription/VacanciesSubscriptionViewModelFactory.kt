/*
 * Each create call builds a new VacanciesSubscriptionViewModel with place and casts it to the
 * requested class without checking modelClass.
 */
package ru.wz.android.vacancies.applicantVacancies.vacanciesSubscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates VacanciesSubscriptionViewModel for the given subscription place.
 */
class VacanciesSubscriptionViewModelFactory(val place: Int) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VacanciesSubscriptionViewModel(place) as T
}
