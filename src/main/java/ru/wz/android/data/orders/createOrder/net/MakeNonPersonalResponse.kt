/*
 * Reply to make-non-personal; data stays null unless the reply fills it.
 */
package ru.wz.android.data.orders.createOrder.net

import ru.wz.android.home.net.GeneralNetworkEvent

class MakeNonPersonalResponse : GeneralNetworkEvent() {
    var data: SaveOrderData? = null
}
