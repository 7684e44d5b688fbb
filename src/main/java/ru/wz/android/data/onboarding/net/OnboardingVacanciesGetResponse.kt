/*
 * Carries the vacancies reply; data starts null and, once set, holds the vacancies under items.
 */
package ru.wz.android.data.onboarding.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.vacancies.OnboardingVacancy

internal class OnboardingVacanciesGetResponse : GeneralNetworkEvent() {
	var data: Data? = null

	data class Data(val items: List<OnboardingVacancy>)
}
