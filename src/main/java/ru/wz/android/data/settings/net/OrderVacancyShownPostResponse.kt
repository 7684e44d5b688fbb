/*
 * Empty reply type; it adds nothing to GeneralNetworkEvent beyond its own class.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralNetworkEvent

class OrderVacancyShownPostResponse : GeneralNetworkEvent()
