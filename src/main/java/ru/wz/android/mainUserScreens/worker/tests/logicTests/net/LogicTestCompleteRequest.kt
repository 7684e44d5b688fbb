package ru.wz.android.mainUserScreens.worker.tests.logicTests.net

import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.models.LogicAnswers
import ru.wz.android.utils.gson.GsonInstance

class LogicTestCompleteRequest(
    val answers: LogicAnswers
) : GeneralPostRequest(
    serverName = "api/user/",
    endPoint = "v1/tests/logic/complete",
    responseClass = LogicTestCompleteResponse::class.java
) {

    /**
     * Serialized once at construction, so later changes to answers never reach getJson().
     */
    private val json: String = GsonInstance.get().toJson(answers)

    override fun getJson(): String = json
}
