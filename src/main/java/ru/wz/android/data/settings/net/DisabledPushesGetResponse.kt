/*
 * Holds the disabled push settings returned by the GET.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.data.settings.models.ConfigurablePushModel
import ru.wz.android.home.net.GeneralNetworkEvent

internal class DisabledPushesGetResponse : GeneralNetworkEvent() {
    /**
     * Stays null until the response fills it.
     */
    var data: Data? = null

    /**
     * Settings is an empty list when the constructor gets no argument.
     */
    data class Data(val settings: List<ConfigurablePushModel> = listOf())
}
