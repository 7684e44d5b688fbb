/*
 * GETs v3/freelancer/page-settings under api/user/ and parses it as
 * FreelancerPageSettingsResponse.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralGetRequest

class FreelancerPageSettingsRequest : GeneralGetRequest(
    "api/user/",
    "v3/freelancer/page-settings",
    responseClass = FreelancerPageSettingsResponse::class.java
)
