/*
 * Carries the PageSettings payload in data, which stays null until it is set.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.data.settings.models.PageSettings
import ru.wz.android.home.net.GeneralNetworkEvent

class PageSettingsGetResponse() : GeneralNetworkEvent() {
    var data: PageSettings? = null
}
