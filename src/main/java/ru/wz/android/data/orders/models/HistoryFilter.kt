/*
 * Fixed set of three order history filters, each holding the string resource used as its visible
 * label.
 */
package ru.wz.android.data.orders.models

import androidx.annotation.StringRes
import ru.wz.android.R

enum class HistoryFilter(@StringRes val nameRes: Int) {
    ALL(R.string.order_worker_history_filter_all),
    COMPLETED(R.string.order_worker_history_filter_completed),
    DELETED(R.string.order_worker_history_filter_deleted)
}
