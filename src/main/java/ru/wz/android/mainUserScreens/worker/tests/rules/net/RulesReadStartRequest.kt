/*
 * Starts rules reading by posting to v1/tests/rules-read/start; the reply is parsed as
 * RulesReadStartResponse.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.net

import ru.wz.android.home.net.GeneralPostRequest

class RulesReadStartRequest : GeneralPostRequest(
    service = "api/user/",
    action = "v1/tests/rules-read/start",
    responseClass = RulesReadStartResponse::class.java
)
