/*
 * Pairs an optional feedback with the page's loading state.
 */
package ru.wz.android.userinfo.pages.info

import ru.wz.android.models.Feedback

data class RandomFeedbackViewState(
	val feedback: Feedback? = null,
	val state: State
) {
	enum class State {
		Loading,
		Empty,
		Feedback
	}

}
