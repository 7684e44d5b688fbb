/*
 * Carries the counters reply; data is nullable and starts as null.
 */
package ru.wz.android.data.onboarding.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.OnboardingCounters

internal class OnboardingCountersGetResponse : GeneralNetworkEvent() {
	var data: OnboardingCounters? = null
}
