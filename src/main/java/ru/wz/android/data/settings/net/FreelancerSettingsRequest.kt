/*
 * Describes a GET to v1/freelancer-settings under api/settings/, typed to
 * FreelancerSettingsResponse.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralGetRequest

class FreelancerSettingsRequest() : GeneralGetRequest(
    "api/settings/",
    "v1/freelancer-settings", null,
    FreelancerSettingsResponse::class.java
)
