/*
 * Result of the rating position request, giving the position and whether it has been calculated.
 */
package ru.wz.android.data.userInfo.net

import ru.wz.android.home.net.GeneralNetworkEvent

class RatingPositionGetResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(var position: Int, var isPositionCalculated: Boolean)
}
