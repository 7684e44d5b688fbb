/*
 * Models the result of starting a rules test: an optional list of questions, each carrying its
 * answers and a mutable selected-answer slot.
 */
package ru.wz.android.data.tests.net

import ru.wz.android.home.net.GeneralNetworkEvent

class RulesTestStartResponse: GeneralNetworkEvent() {

    var data: Data? = null
        /**
         * Readable from outside but only assignable inside this class, so it stays null until set
         * there.
         */
        private set

    data class Data(
        val questions: List<RulesTestQuestion>
    )

    data class RulesTestQuestion(
        val questionId: Int,
        val question: String,
        val answers: List<RulesTestAnswer>,

        var selectedAnswerId: Int? = null
    )

    data class RulesTestAnswer(
        var answerId: Int,
        var answer: String
    )
}
