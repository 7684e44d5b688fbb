/*
 * Starts the rules test by posting to v1/tests/rules/start; the reply is parsed as
 * RulesTestStartResponse.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.net

import ru.wz.android.home.net.GeneralPostRequest

class RulesTestStartRequest : GeneralPostRequest(
    service = "api/user/",
    action = "v1/tests/rules/start",
    responseClass = RulesTestStartResponse::class.java
)
