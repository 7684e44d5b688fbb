package ru.wz.android.orders.order.net

import ru.wz.android.home.net.GeneralNetworkEvent

/**
 * Answer to AcceptCandidateRequest; the request copies its order and candidate ids onto it.
 */
class AcceptCandidateResponse : GeneralNetworkEvent() {
    var orderId: Int = 0
    var candidateId: Int = 0
}
