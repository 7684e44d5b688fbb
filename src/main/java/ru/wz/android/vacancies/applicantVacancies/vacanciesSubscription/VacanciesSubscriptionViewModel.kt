/*
 * Records the user's answer to the vacancy subscription offer for one place through
 * SettingsRepository. Both repositories are injected in init. If Injector.mainComponent is null
 * they stay unset, and subscribe or unsubscribe then throws.
 */
package ru.wz.android.vacancies.applicantVacancies.vacanciesSubscription

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.dagger.Injector
import ru.wz.android.data.settings.SettingsRepository
import ru.wz.android.data.vacancies.VacanciesRepository

class VacanciesSubscriptionViewModel(
    val place: Int
) : ViewModel() {

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var vacanciesRepository: VacanciesRepository

    init {
        Injector.mainComponent?.inject(this)
    }

    fun subscribe() {
        // Same call as unsubscribe, but with the last flag true; subscribing also clears the
        // pending proposal.
        settingsRepository.subscribeVacancyOrWeeklyNews(place, true, false, true)
        settingsRepository.resetVacanciesSubscriptionProposal()
    }

    fun unsubscribe() {
        settingsRepository.subscribeVacancyOrWeeklyNews(place, true, false, false)
    }
}
