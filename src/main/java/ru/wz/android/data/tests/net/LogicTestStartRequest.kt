/*
 * POST that starts the logic test, with replies parsed as LogicTestStartResponse.
 */
package ru.wz.android.data.tests.net

import ru.wz.android.home.net.GeneralPostRequest

class LogicTestStartRequest: GeneralPostRequest(
    "api/user/",
    "v2/tests/logic/start",
    responseClass = LogicTestStartResponse::class.java
)
