/*
 * Sets service "api/onboarding/" and action "v1/vacancies", mapping replies to
 * OnboardingVacanciesGetResponse.
 */
package ru.wz.android.data.onboarding.net

import ru.wz.android.home.net.GeneralGetRequest

internal class OnboardingVacanciesGetRequest :
	GeneralGetRequest(
		service = "api/onboarding/",
		action = "v1/vacancies",
		responseClass = OnboardingVacanciesGetResponse::class.java,
	)
