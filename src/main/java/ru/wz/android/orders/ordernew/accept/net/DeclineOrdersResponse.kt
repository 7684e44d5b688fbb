/*
 * Result of a decline call; requestedIds holds the ids that the request sent.
 */
package ru.wz.android.orders.ordernew.accept.net

import ru.wz.android.home.net.GeneralNetworkEvent

class DeclineOrdersResponse : GeneralNetworkEvent() {
    var requestedIds: List<Int>? = null
}
