/*
 * Response class of OrdersFilterPostRequest; it adds no fields to GeneralNetworkEvent.
 */
package ru.wz.android.data.session.netOrdersFilter

import ru.wz.android.home.net.GeneralNetworkEvent

class OrdersFilterPostResponse : GeneralNetworkEvent()
