/*
 * Builds the POST body that submits logic-test answers to the completion endpoint, with one JSON
 * object per map entry pairing a question id with its answer text.
 */
package ru.wz.android.data.tests.net

import org.json.JSONArray
import org.json.JSONObject
import ru.wz.android.home.net.GeneralPostRequest

class LogicTestCompleteRequest(val answers: Map<Int, String>): GeneralPostRequest(
    "api/user/",
    "v2/tests/logic/complete",
    responseClass = LogicTestCompleteResponse::class.java
) {

    override val json: String

    init {
        // Answers are trimmed first, so " 42 " is sent as "42", giving a body like
        // {"answers":[{"questionId":3,"answer":"42"}]}.
        json = JSONArray(answers.map { LogicTestAnswer(it.key, it.value.trim()).json }).let {
            JSONObject().apply {
                put("answers", it)
            }
        }.toString()
    }

    private data class LogicTestAnswer(val questionId: Int, val answer: String) {

        val json: JSONObject

        init {
            json = JSONObject().apply {
                put("questionId", questionId)
                put("answer", answer)
            }
        }

    }

}
