/*
 * States of the test screen; ShowQuestion carries the question, its zero-based index and the total
 * count, while the other states carry no data.
 */
package ru.wz.android.ordersLists.worker.open.views.responsibilityAgreement

import ru.wz.android.models.ResponsibilityQuestion

sealed class ResponsibilityTestViewState {
    object Loading: ResponsibilityTestViewState()
    object Close: ResponsibilityTestViewState()
    object WrongAnswers: ResponsibilityTestViewState()
    object TestPassed: ResponsibilityTestViewState()
    data class ShowQuestion(
        val question: ResponsibilityQuestion,
        val questNumber: Int,
        val questsCount: Int
    ): ResponsibilityTestViewState()
}
