package ru.wz.android.orders.order.net

import ru.wz.android.home.net.GeneralNetworkEvent

/**
 * Answer to AcceptPriceOfferRequest; the request copies its order and candidate ids onto it.
 */
class AcceptPriceOfferResponse : GeneralNetworkEvent() {
    var orderId: Int = 0
    var candidateId: Int = 0
}
