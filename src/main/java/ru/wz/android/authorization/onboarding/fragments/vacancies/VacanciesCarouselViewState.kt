/*
 * Screen states for the vacancies carousel: Loading before any data arrives, then State with the
 * vacancies list.
 */
package ru.wz.android.authorization.onboarding.fragments.vacancies

import ru.wz.android.models.vacancies.OnboardingVacancy

interface VacanciesCarouselViewState {
    data class State(val tasks: List<OnboardingVacancy>) : VacanciesCarouselViewState

    object Loading : VacanciesCarouselViewState
}
