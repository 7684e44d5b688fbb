/*
 * Sealed set of destinations the recommendation screen can ask for: one object per recommended
 * step, plus Finish.
 */
package ru.wz.android.ordersLists.worker.open.recommendation

sealed interface FreelancerRecommendationNavigationState {
    object Passport : FreelancerRecommendationNavigationState
    object English : FreelancerRecommendationNavigationState
    object Test : FreelancerRecommendationNavigationState
    object Templates : FreelancerRecommendationNavigationState
    object Finish : FreelancerRecommendationNavigationState
}
