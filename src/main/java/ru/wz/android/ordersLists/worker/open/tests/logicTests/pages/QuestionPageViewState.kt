/*
 * Describes what a question page shows: Loading until data arrives, then State with the question's
 * content, the saved answer and whether that answer was marked wrong.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages

sealed interface QuestionPageViewState {

    data object Loading: QuestionPageViewState

    data class State(
        val questionNumber: Int,
        val header: String? = null,
        val text: String? = null,
        val tip: String? = null,
        val image: String? = null,
        val canPaste: Boolean,
        val answer: String,
        val isWrong: Boolean
    ): QuestionPageViewState
}
