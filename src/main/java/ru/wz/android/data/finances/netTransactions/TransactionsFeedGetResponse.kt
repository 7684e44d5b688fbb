/*
 * Reply to the transactions feed GET.
 */
package ru.wz.android.data.finances.netTransactions

import ru.wz.android.data.finances.models.TransactionHistoryItem
import ru.wz.android.home.net.GeneralNetworkEvent

class TransactionsFeedGetResponse : GeneralNetworkEvent() {
    var data: Data? = null

    /**
     * Items of one feed page, with its page number and a more flag; data itself defaults to null.
     */
    data class Data(val items: List<TransactionHistoryItem>, val page: Int, val more: Boolean)
}
