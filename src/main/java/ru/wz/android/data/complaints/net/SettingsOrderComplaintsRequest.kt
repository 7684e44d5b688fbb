/*
 * GET request for order complaint settings, answered by SettingsOrderComplaintsResponse.
 */
package ru.wz.android.data.complaints.net

import ru.wz.android.home.net.GeneralGetRequest

class SettingsOrderComplaintsRequest : GeneralGetRequest("api/settings/", "v1/order-complaints", responseClass = SettingsOrderComplaintsResponse::class.java)
