/*
 * Defines the four subscription view states, for worker news and vacancies, vacancies only, news
 * only and employer news, each holding an optional bonus.
 */
package ru.wz.android.home.newsAndVacancySubscription

sealed interface NewsAndVacanciesSubscriptionViewState {
    data class WorkerNewsAndVacancies(val bonus: Float? = null): NewsAndVacanciesSubscriptionViewState
    data class WorkerVacancies(val bonus: Float? = null): NewsAndVacanciesSubscriptionViewState
    data class WorkerNews(val bonus: Float? = null): NewsAndVacanciesSubscriptionViewState
    data class EmployerNews(val bonus: Float? = null): NewsAndVacanciesSubscriptionViewState
}
