/*
 * Builds a POST to the same test endpoint that sends each question's id and chosen answer as a
 * JSON body, which is built once when the request is constructed.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.net

import org.json.JSONArray
import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.models.ResponsibilityQuestion

class ResponsibilityTestPostRequest(val questions: List<ResponsibilityQuestion>):
    GeneralPostRequest(
        "api/user/", "v1/tests/responsibility", null,
        ResponsibilityTestPostResponse::class.java
    ) {
    private data class Answer(val questionId: Int, val answerId: Int) {
        fun toJSONObject() = JSONObject(mapOf("questionId" to questionId, "answerId" to answerId))
    }

    // `json` is a JSON representation of `answers`
    private val jsonBody = JSONObject(
        mapOf(
            "answers" to JSONArray(
                // `{"questionId": 1, "answerId": 1}`
                questions.map {
                    // An unanswered question (null answer) is sent with answerId 0, so id 3 with
                    // no answer becomes {"questionId":3,"answerId":0}.
                    Answer(it.id, it.answer ?: 0).toJSONObject()
                }
            )
        )
    ).toString()

    /**
     * Returns the string built at construction, so edits made to the questions afterwards are not
     * sent.
     */
    override val json: String get() {
        return jsonBody
    }
}
