/*
 * Onboarding screen state: either loading, or the page list with the selected index and the
 * directions for that index.
 */
package ru.wz.android.authorization.onboarding

import ru.wz.android.models.Page
import ru.wz.android.views.NavigationDirections

sealed interface OnboardingViewState {
    object Loading : OnboardingViewState
    data class State(
        val currentPosition: Int,
        val navigationDirections: NavigationDirections,
        val pagesList: List<Page>
    ) : OnboardingViewState
}
