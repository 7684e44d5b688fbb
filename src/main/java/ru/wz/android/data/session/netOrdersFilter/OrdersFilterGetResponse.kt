/*
 * Response class of OrdersFilterGetRequest, whose optional data holds an OrdersFilter.
 */
package ru.wz.android.data.session.netOrdersFilter

import ru.wz.android.data.session.models.OrdersFilter
import ru.wz.android.home.net.GeneralNetworkEvent

class OrdersFilterGetResponse : GeneralNetworkEvent() {
    var data: OrdersFilter? = null
}
