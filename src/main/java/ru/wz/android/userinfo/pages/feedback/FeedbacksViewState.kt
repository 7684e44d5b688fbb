/*
 * Holds one page state; the fragment checks isLoading first, then isEmptyStubVisible, and
 * otherwise shows feedbacks.
 */
package ru.wz.android.userinfo.pages.feedback

import ru.wz.android.models.Feedback

data class FeedbacksViewState(
        val feedbacks: List<Feedback>? = null,
        val isFirstPage: Boolean = false,
        val isLoading: Boolean = false,
        val isEmptyStubVisible: Boolean = false
)
