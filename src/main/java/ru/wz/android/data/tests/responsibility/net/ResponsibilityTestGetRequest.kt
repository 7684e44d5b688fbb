/*
 * Describes a GET to the responsibility test endpoint, with the reply parsed as
 * ResponsibilityTestGetResponse.
 */
package ru.wz.android.data.tests.responsibility.net

import ru.wz.android.home.net.GeneralGetRequest

class ResponsibilityTestGetRequest : GeneralGetRequest(
    "api/user/",
    "v1/tests/responsibility",
    null,
    ResponsibilityTestGetResponse::class.java
)
