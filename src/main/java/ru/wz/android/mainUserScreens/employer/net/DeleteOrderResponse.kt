/*
 * Response event for single order deletion, carrying the deleted order's id.
 */
package ru.wz.android.mainUserScreens.employer.net

import ru.wz.android.home.net.GeneralNetworkEvent

class DeleteOrderResponse : GeneralNetworkEvent() {
    var orderId: Int = 0
}
