/*
 * Describes what a rules-test page shows: either a loading placeholder, or one numbered question
 * with its answers and the optional selected answer id.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages

import ru.wz.android.data.tests.database.RulesTestAnswerEntity

sealed interface RulesTestPageViewState {
    data class State(
        val questionNumber: Int,
        val question: String,
        val selectedAnswerId: Int?,
        val answers: List<RulesTestAnswerEntity>
    ) : RulesTestPageViewState

    object Loading : RulesTestPageViewState
}
