/*
 * Immutable screen state holding a list of Feedback items plus first-page, loading and empty-stub
 * flags.
 */
package ru.wz.android.profile.reviewsAndRatings.pages

import ru.wz.android.models.Feedback

data class FeedbacksViewState(
    val feedbacks: List<Feedback>? = null,
    val isFirstPage: Boolean = false,
    val isLoading: Boolean = false,
    val isEmptyStubVisible: Boolean = false
)
