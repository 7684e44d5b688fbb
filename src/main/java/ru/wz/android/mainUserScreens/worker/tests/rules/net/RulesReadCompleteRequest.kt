/*
 * Marks rules reading complete by posting to v1/tests/rules-read/complete; the reply is parsed as
 * RulesReadCompleteResponse.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.net

import ru.wz.android.home.net.GeneralPostRequest

class RulesReadCompleteRequest : GeneralPostRequest(
    service = "api/user/",
    action = "v1/tests/rules-read/complete",
    responseClass = RulesReadCompleteResponse::class.java
)
