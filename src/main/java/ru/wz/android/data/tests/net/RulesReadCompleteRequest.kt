/*
 * POST that reports the rules reading as complete, with replies parsed as
 * RulesReadCompleteResponse.
 */
package ru.wz.android.data.tests.net

import ru.wz.android.home.net.GeneralPostRequest

class RulesReadCompleteRequest: GeneralPostRequest(
    "api/user/",
    "v1/tests/rules-read/complete",
    responseClass = RulesReadCompleteResponse::class.java
)
