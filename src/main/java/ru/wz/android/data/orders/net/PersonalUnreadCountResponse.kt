package ru.wz.android.data.orders.net

import ru.wz.android.home.net.GeneralNetworkEvent

class PersonalUnreadCountResponse : GeneralNetworkEvent() {
    data class Data(val count: Int = 0)
    /**
     * Stays null unless filled from the response, so a missing payload is not the same as a zero
     * count.
     */
    var data: Data? = null
}
