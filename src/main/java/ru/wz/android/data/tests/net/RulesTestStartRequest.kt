/*
 * POST that starts the rules test, with replies parsed as RulesTestStartResponse.
 */
package ru.wz.android.data.tests.net

import ru.wz.android.home.net.GeneralPostRequest

class RulesTestStartRequest: GeneralPostRequest(
    "api/user/",
    "v1/tests/rules/start",
    responseClass = RulesTestStartResponse::class.java
)
