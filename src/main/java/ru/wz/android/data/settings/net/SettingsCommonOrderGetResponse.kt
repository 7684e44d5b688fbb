/*
 * Carries the CommonOrderSettings payload in data, which stays null until it is set.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.data.settings.models.CommonOrderSettings
import ru.wz.android.home.net.GeneralNetworkEvent

class SettingsCommonOrderGetResponse : GeneralNetworkEvent() {
    var data: CommonOrderSettings? = null
}
