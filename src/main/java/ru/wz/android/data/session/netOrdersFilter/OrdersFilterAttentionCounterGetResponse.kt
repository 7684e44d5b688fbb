/*
 * Response class of OrdersFilterAttentionCounterGetRequest, whose optional data carries a single
 * needShow flag.
 */
package ru.wz.android.data.session.netOrdersFilter

import ru.wz.android.home.net.GeneralNetworkEvent

class OrdersFilterAttentionCounterGetResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(
        var needShow: Boolean
    )
}
