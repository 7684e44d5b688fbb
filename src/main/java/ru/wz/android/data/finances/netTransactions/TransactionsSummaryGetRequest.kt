/*
 * GET for api/money/ v1/transactions/summary over the range from fromTime to toTime.
 */
package ru.wz.android.data.finances.netTransactions

import ru.wz.android.home.net.GeneralGetRequest

class TransactionsSummaryGetRequest(val fromTime: Long, val toTime: Long)
    : GeneralGetRequest("api/money/", "v1/transactions/summary",
        responseClass = TransactionsSummaryGetResponse::class.java) {

    /**
     * Both bounds go out as decimal strings under from and to, with no page parameter.
     */
    override fun getParams(): List<Pair<String, String>>? = mutableListOf("from" to fromTime.toString(),
        "to" to toTime.toString())
}
