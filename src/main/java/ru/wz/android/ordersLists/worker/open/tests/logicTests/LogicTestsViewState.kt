/*
 * Describes the logic test screen as either loading or a fully built paged state.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests

import ru.wz.android.views.pagerIndicator.IPageState

sealed interface LogicTestsViewState {
    object Loading : LogicTestsViewState
    /**
     * currentPosition is a zero-based page index, while wrongAnswersNumbers holds 1-based question
     * positions.
     */
    data class State(
            val pages: List<IPageState>,
            val wrongAnswersNumbers: Set<Int>,
            val sendButtonVisible: Boolean,
            val currentPosition: Int
    ) : LogicTestsViewState
}
