/*
 * The event for a raise-time call, holding the orderId copied from its request.
 */
package ru.wz.android.orders.order.pages.orderAbout.net

import ru.wz.android.home.net.GeneralNetworkEvent

class RaiseDurationResponse : GeneralNetworkEvent() {
    var orderId = 0
}
