/*
 * Models the feedback screen's states: loading, empty with a hint resource, or feedbacks with
 * paging flags.
 */
package ru.wz.android.userinfo

import ru.wz.android.models.Feedback

sealed interface FeedbacksViewState {

    object Loading : FeedbacksViewState
    data class Empty(val hintRes: Int) : FeedbacksViewState
    data class State(
        val feedbacks: List<Feedback>,
        val isFirstPage: Boolean,
        val canLoadMore: Boolean
    ) : FeedbacksViewState
}
