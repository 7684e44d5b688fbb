/*
 * POST that starts the rules reading, with replies parsed as RulesReadStartResponse.
 */
package ru.wz.android.data.tests.net

import ru.wz.android.home.net.GeneralPostRequest

class RulesReadStartRequest: GeneralPostRequest(
    "api/user/",
    "v1/tests/rules-read/start",
    responseClass = RulesReadStartResponse::class.java
)
