/*
 * Describes a GET of one order's candidates, with the id placed in the path and also recorded on
 * the CandidatesGetResponse event.
 */
package ru.wz.android.orders.order.net

import ru.wz.android.home.net.GeneralGetRequest
import ru.wz.android.mvp.NetworkEvent

class CandidatesGetRequest(private val orderId: Int)
    : GeneralGetRequest("api/candidate/",
        "v1/order/{orderId}",
        listOf(Pair("{orderId}", orderId.toString())),
        CandidatesGetResponse::class.java) {

    /**
     * The response's orderId setter also pushes the id into its parsed data when that data is
     * present.
     */
    override fun bindRequestParametersToEvent(eventClass: NetworkEvent) {
        super.bindRequestParametersToEvent(eventClass)
        (eventClass as CandidatesGetResponse).orderId = orderId
    }
}
