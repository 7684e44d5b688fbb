/*
 * Reply to the transactions summary GET; its data defaults to null.
 */
package ru.wz.android.data.finances.netTransactions

import ru.wz.android.data.finances.models.TransactionsSummary
import ru.wz.android.home.net.GeneralNetworkEvent

class TransactionsSummaryGetResponse : GeneralNetworkEvent() {
    var data: TransactionsSummary? = null
}
