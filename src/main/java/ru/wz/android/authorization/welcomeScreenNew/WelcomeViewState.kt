package ru.wz.android.authorization.welcomeScreenNew

import ru.wz.android.models.OnboardingCounters

/**
 * Loading until the counters arrive, UpdateNeeded for error 108, else State with the counters.
 */
sealed class WelcomeViewState {
    object Loading : WelcomeViewState()
    object UpdateNeeded : WelcomeViewState()
    data class State(val counters: OnboardingCounters) : WelcomeViewState()
}
