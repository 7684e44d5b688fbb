/*
 * Carries the FreelancerSettings payload in data, which stays null until set.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.data.settings.models.FreelancerSettings
import ru.wz.android.home.net.GeneralNetworkEvent

class FreelancerSettingsResponse() : GeneralNetworkEvent() {
    var data: FreelancerSettings? = null
}
