/*
 * Result of the last rating request, where data is a plain string.
 */
package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralNetworkEvent

class LastRatingGetResponse : GeneralNetworkEvent() {
    var data: String? = null
}
