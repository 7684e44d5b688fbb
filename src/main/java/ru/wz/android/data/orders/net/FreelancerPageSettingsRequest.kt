/*
 * Issues a GET for freelancer page settings, typed to FreelancerPageSettingsResponse.
 */
package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralGetRequest

class FreelancerPageSettingsRequest : GeneralGetRequest("api/user/", "v1/freelancer/page-settings", responseClass = FreelancerPageSettingsResponse::class.java)
