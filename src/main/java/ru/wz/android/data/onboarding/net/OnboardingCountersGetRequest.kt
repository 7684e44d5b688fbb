/*
 * Sets service "api/onboarding/" and action "v1/counters", with OnboardingCountersGetResponse as
 * the response class.
 */
package ru.wz.android.data.onboarding.net

import ru.wz.android.home.net.GeneralGetRequest

internal class OnboardingCountersGetRequest :
	GeneralGetRequest(
		service = "api/onboarding/",
		action = "v1/counters",
		responseClass = OnboardingCountersGetResponse::class.java,
	)
