/*
 * Response type for the order view request, adding nothing to GeneralNetworkEvent.
 */
package ru.wz.android.orders.order.net

import ru.wz.android.home.net.GeneralNetworkEvent

class OrderViewResponse : GeneralNetworkEvent()
