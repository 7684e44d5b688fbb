/*
 * Serializes the given questions into a POST body shaped as
 * {"answers":[{"questionId":..,"answerId":..}]}, sent to the same path as the GET.
 */
package ru.wz.android.data.tests.responsibility.net

import org.json.JSONArray
import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.models.ResponsibilityQuestion

class ResponsibilityTestPostRequest(
    val questions: List<ResponsibilityQuestion>
) : GeneralPostRequest(
    "api/user/",
    "v1/tests/responsibility",
    null,
    ResponsibilityTestPostResponse::class.java
) {
    /**
     * Computed once in init, so later changes to the questions list do not change the sent body.
     */
    override val json: String
    private data class Answer(val questionId: Int, val answerId: Int) {
        fun toJSONObject(): JSONObject {
            return JSONObject(mapOf("questionId" to questionId, "answerId" to answerId))
        }
    }

    init {
        // A question that has no answer is sent with answerId 0. For example, id 5 with a null
        // answer becomes {"questionId":5,"answerId":0}.
        val answers = questions.map { Answer(it.id, it.answer ?: 0).toJSONObject() }
        val jsonObject = JSONObject(mapOf("answers" to JSONArray(answers)))
        json = jsonObject.toString()
    }
}
