/*
 * What the recommendation screen can show: a loading placeholder, a step's image and three texts
 * as resource IDs, or an unsupported step.
 */
package ru.wz.android.ordersLists.worker.open.recommendation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed interface FreelancerRecommendationViewState {
    object Loading : FreelancerRecommendationViewState
    data class State(
        @DrawableRes val image: Int,
        @StringRes val header: Int,
        @StringRes val text: Int,
        @StringRes val buttonText: Int
    ) : FreelancerRecommendationViewState

    object Unsupported : FreelancerRecommendationViewState
}
