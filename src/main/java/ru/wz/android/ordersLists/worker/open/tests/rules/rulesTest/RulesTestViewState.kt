/*
 * Screen states for the rules test: loading, a test page with paging flags, or a failed attempt.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest

sealed interface RulesTestViewState {
	data class Test(
			val pagesCount: Int,
			val currentPosition: Int,
			val nextPageUnlocked: Boolean,
			val prevPageUnlocked: Boolean
	): RulesTestViewState
	object Loading: RulesTestViewState

	object Failed : RulesTestViewState
}
