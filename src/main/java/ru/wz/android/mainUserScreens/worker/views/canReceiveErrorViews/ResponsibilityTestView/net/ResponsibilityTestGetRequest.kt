/*
 * Declares a GET request for the responsibility test, paired with ResponsibilityTestGetResponse as
 * its reply type.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.net

import ru.wz.android.home.net.GeneralGetRequest

class ResponsibilityTestGetRequest: GeneralGetRequest(
    "api/user/", "v1/tests/responsibility", null,
    ResponsibilityTestGetResponse::class.java
)
