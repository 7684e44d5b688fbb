package ru.wz.android.ordersLists.base.adapter

import android.util.Log
import eu.davidea.flexibleadapter.FlexibleAdapter
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.utils.extensions.getViewScope

class TimerUpdater(private val adapter: FlexibleAdapter<*>) {

    private val TAG = javaClass.simpleName

    private val UPDATE_PERIOD = 10.seconds

    private var timerJob: Job? = null

    /**
     * Only in-progress orders whose deadline, in epoch milliseconds, is still ahead need periodic
     * refresh.
     */
    private fun isNeedTimer(order: IOrder): Boolean {
        return order.status == OrderStatusCode.IN_PROGRESS.statusCode
                && System.currentTimeMillis() < order.deadline
    }

    /**
     * Start timer for update all items, which meet the next criteria:
     * 1. Order status is IN_PROGRESS
     * 2. Order is not deadlined already
     *
     * Timer is stopped if no one item left.
     */
    fun startTimerIfNeeded() {
        // Items that are not an IOrderProvider or have no order never get a timer.
        var items = adapter.currentItems.filter { item ->
            (item as? IOrderProvider)?.order?.let { order ->
                isNeedTimer(order)
            } ?: false
        }

        // An active job means a loop already runs, so repeated calls never start a second one.
        if (timerJob?.isActive != true && items.isNotEmpty()) {
            timerJob = adapter.recyclerView.getViewScope().launch {
                if (items.isEmpty()) {
                    timerJob = null
                    return@launch
                }

                // The first refresh comes one period (10 s) after start, not at once.
                delay(UPDATE_PERIOD)

                while (true) {
                    items.forEach { item ->
                        val index = adapter.currentItems.indexOf(item)
                        Log.v(TAG, "Update item by timer: $index")
                        adapter.notifyItemChanged(index)
                    }

                    // The list is rebuilt each round so finished or overdue orders drop out; an
                    // empty list clears timerJob so a later call can restart.
                    items = adapter.currentItems.filter { item ->
                        (item as? IOrderProvider)?.order?.let { order ->
                            isNeedTimer(order)
                        } ?: false
                    }
                    if (items.isEmpty()) {
                        timerJob = null
                        return@launch
                    }

                    delay(UPDATE_PERIOD)
                }
            }
        }
    }
}
