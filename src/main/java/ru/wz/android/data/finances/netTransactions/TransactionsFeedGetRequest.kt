/*
 * GET for one page of api/money/ v1/transactions/feed between two times.
 */
package ru.wz.android.data.finances.netTransactions

import ru.wz.android.home.net.GeneralGetRequest

class TransactionsFeedGetRequest(val fromTime: Long, val toTime: Long,
                                 val page: Int)
    : GeneralGetRequest("api/money/", "v1/transactions/feed",
        responseClass = TransactionsFeedGetResponse::class.java) {

    /**
     * Each value is sent as text under from, to and page, e.g. page 2 becomes "2".
     */
    override fun getParams(): List<Pair<String, String>>? = mutableListOf("from" to fromTime.toString(),
        "to" to toTime.toString(), "page" to page.toString())
}
