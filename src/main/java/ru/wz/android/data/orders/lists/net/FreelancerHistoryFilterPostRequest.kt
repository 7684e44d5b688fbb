/*
 * POST request that sends a chosen HistoryFilter to the same path the history-type GET reads.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.data.orders.models.HistoryFilter
import ru.wz.android.home.net.GeneralPostRequest

class FreelancerHistoryFilterPostRequest(val filter: HistoryFilter) : GeneralPostRequest("api/order/", "v1/list/freelancer-orders-history-type", responseClass = FreelancerHistoryFilterPostResponse::class.java) {
    /**
     * Sends the filter's ordinal, the same index FreelancerHistoryFilterGetResponse uses to map
     * back, so reordering HistoryFilter shifts the number on both sides.
     */
    override fun getParams(): MutableList<Pair<String, String>> {
        return mutableListOf(
            "historyType" to filter.ordinal.toString()
        )
    }
}
