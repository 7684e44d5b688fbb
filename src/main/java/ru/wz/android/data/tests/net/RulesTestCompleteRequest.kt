/*
 * Builds the POST body that submits the selected rules-test answers: each stored selection is
 * copied into a private Answer and serialized as an object with questionId and answerId.
 */
package ru.wz.android.data.tests.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.data.tests.database.RulesTestSelectedAnswerEntity
import ru.wz.android.home.net.GeneralPostRequest

class RulesTestCompleteRequest(val answers: List<RulesTestSelectedAnswerEntity>): GeneralPostRequest(
    "api/user/",
    "v1/tests/rules/complete",
    responseClass = RulesTestCompleteResponse::class.java
) {

    override val json: String

    init {
        // Array order follows the list, so selections (1,4) and (2,7) become
        // {"answers":[{"questionId":1,"answerId":4},{"questionId":2,"answerId":7}]}.
        json = JSONObject(
            mapOf("answers" to JSONArray(answers.map { Answer(it.questionId, it.answerId).toJSONObject() }))
        ).toString()
    }

    private data class Answer(val questionId: Int, val answerId: Int) {
        fun toJSONObject(): JSONObject {
            return JSONObject(
                mapOf("questionId" to questionId, "answerId" to answerId)
            )
        }
    }

}
