/*
 * Submits rules test answers to v1/tests/rules/complete as a JSON object whose answers array holds
 * one questionId and answerId pair per question, in list order. The body is built once, at
 * construction, and json returns that string on every read.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.net

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.models.RulesTestQuestion
import org.json.JSONArray
import org.json.JSONObject

class RulesTestCompleteRequest(
    val questions: List<RulesTestQuestion>
) : GeneralPostRequest(
    service = "api/user/",
    action = "v1/tests/rules/complete",
    responseClass = RulesTestCompleteResponse::class.java
) {

    /**
     * An empty questions list still sends an answers key, holding an empty array.
     */
    private val jsonBody = JSONObject(
        mapOf(
            "answers" to JSONArray(
                questions.map { question ->
                    Answer(question.questionId, question.selectedAnswerId).toJSONObject()
                }
            )
        )
    ).toString()

    override val json: String get() = jsonBody

    /**
     * answerId is nullable because a question's selectedAnswerId may not be set.
     */
    private data class Answer(
        val questionId: Int,
        val answerId: Int?
    ) {
        fun toJSONObject() = JSONObject(
            mapOf(
                "questionId" to questionId,
                "answerId" to answerId
            )
        )
    }
}
