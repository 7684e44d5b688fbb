/*
 * Holds the reply of the history-type GET and turns its number into a HistoryFilter.
 */
package ru.wz.android.data.orders.lists.net

import ru.wz.android.data.orders.models.HistoryFilter
import ru.wz.android.home.net.GeneralNetworkEvent

class FreelancerHistoryFilterGetResponse : GeneralNetworkEvent() {

    data class Data(val historyType: Int)

    var data: Data? = null

    /**
     * Maps the number by enum position, so historyType 1 gives the second HistoryFilter. Null data
     * gives null, and a number outside the enum's range throws.
     */
    val historyFilter : HistoryFilter?
        get() = data?.let { HistoryFilter.values()[it.historyType] }
}
