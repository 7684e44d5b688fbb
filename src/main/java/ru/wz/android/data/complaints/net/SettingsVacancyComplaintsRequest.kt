/*
 * GET request for vacancy complaint settings, answered by SettingsVacancyComplaintsResponse with
 * ComplaintsSettings.
 */
package ru.wz.android.data.complaints.net

import ru.wz.android.home.net.GeneralGetRequest

class SettingsVacancyComplaintsRequest : GeneralGetRequest("api/vacancy/", "v1/complaints/settings", responseClass = SettingsVacancyComplaintsResponse::class.java)
