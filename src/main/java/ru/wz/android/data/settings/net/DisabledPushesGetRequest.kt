/*
 * Issues a GET to the push API's v2/disabled-types path and parses the reply as
 * DisabledPushesGetResponse.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralGetRequest

internal class DisabledPushesGetRequest
    : GeneralGetRequest(
    "api/push/",
    "v2/disabled-types",
    responseClass = DisabledPushesGetResponse::class.java
)
