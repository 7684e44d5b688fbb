/*
 * Starts the logic test by posting to v1/tests/logic/start; the reply is parsed as
 * LogicTestStartResponse.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.net

import ru.wz.android.home.net.GeneralPostRequest

class LogicTestStartRequest : GeneralPostRequest(
    service = "api/user/",
    action = "v1/tests/logic/start",
    responseClass = LogicTestStartResponse::class.java
)
