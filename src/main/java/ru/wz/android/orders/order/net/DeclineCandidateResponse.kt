package ru.wz.android.orders.order.net

import ru.wz.android.home.net.GeneralNetworkEvent

/**
 * Answer to DeclineCandidateRequest; the request copies its order and candidate ids onto it.
 */
class DeclineCandidateResponse : GeneralNetworkEvent() {
    var orderId: Int = 0
    var candidateId: Int = 0
}
