/*
 * Response to the vacancy complaint settings request; data defaults to null.
 */
package ru.wz.android.data.complaints.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.ComplaintsSettings

class SettingsVacancyComplaintsResponse : GeneralNetworkEvent() {
    var data: ComplaintsSettings? = null
}
