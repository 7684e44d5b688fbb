/*
 * Carries the EmployerOrderSettings payload in data, which stays null until it is set.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.data.settings.models.EmployerOrderSettings
import ru.wz.android.home.net.GeneralNetworkEvent

class SettingsCustomerOrderGetResponse : GeneralNetworkEvent() {
    var data: EmployerOrderSettings? = null
}
