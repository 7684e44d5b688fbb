/*
 * Posts logic test answers to the v1/tests/logic/complete action of the api/user/ service; the
 * reply is parsed as LogicTestCompleteResponse.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.net

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.models.LogicAnswers
import ru.wz.android.utils.gson.GsonInstance

class LogicTestCompleteRequest(
    val answers: LogicAnswers
) : GeneralPostRequest(
    service = "api/user/",
    action = "v1/tests/logic/complete",
    responseClass = LogicTestCompleteResponse::class.java
) {

    /**
     * Gson serializes answers once, at construction, and json returns that cached string.
     */
    private val jsonBody: String = GsonInstance.get().toJson(answers)

    override val json: String get() = jsonBody
}
