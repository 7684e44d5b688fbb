/*
 * Turns the dialog's type into the two subscription flags, vacancies and weekly news, and passes
 * them with the place and the user's choice to the settings repository. Hilt supplies the
 * repository, while the dialog supplies place and type through Factory. Only subscribe also resets
 * the proposal setting; unsubscribe does not.
 */
package ru.wz.android.home.newsAndVacancySubscription

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import ru.wz.android.data.settings.SettingsRepository

@HiltViewModel(assistedFactory = NewsAndVacanciesSubscriptionViewModel.Factory::class)
class NewsAndVacanciesSubscriptionViewModel @AssistedInject constructor(
    @Assisted val place: Int,
    @Assisted val dialogType: NewsAndVacanciesSubscriptionDialogType,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            place: Int,
            dialogType: NewsAndVacanciesSubscriptionDialogType
        ): NewsAndVacanciesSubscriptionViewModel
    }

    fun subscribe() {
        subscribeVacancyOrWeeklyNews(true)
        settingsRepository.resetVacanciesSubscriptionProposal()
    }

    fun unsubscribe() {
        subscribeVacancyOrWeeklyNews(false)
    }

    /**
     * Worked cases: WorkerNewsAndVacancies gives vacancy true and weeklyNews true, WorkerVacancies
     * gives true and false, and WorkerNews or EmployerNews gives false and true. Both whens are
     * exhaustive expressions, so any new enum value must be added to each.
     */
    private fun subscribeVacancyOrWeeklyNews(subscribe: Boolean) {
        val vacancy = when (dialogType) {
            NewsAndVacanciesSubscriptionDialogType.EmployerNews,
            NewsAndVacanciesSubscriptionDialogType.WorkerNews -> false
            NewsAndVacanciesSubscriptionDialogType.WorkerVacancies -> true
            NewsAndVacanciesSubscriptionDialogType.WorkerNewsAndVacancies -> true
        }
        val weeklyNews = when (dialogType) {
            NewsAndVacanciesSubscriptionDialogType.WorkerNews,
            NewsAndVacanciesSubscriptionDialogType.EmployerNews,
            NewsAndVacanciesSubscriptionDialogType.WorkerNewsAndVacancies -> true
            NewsAndVacanciesSubscriptionDialogType.WorkerVacancies -> false
        }
        settingsRepository.subscribeVacancyOrWeeklyNews(place, vacancy, weeklyNews, subscribe)
    }
}
