/*
 * Periodically refreshes list rows whose orders are in progress and not yet past their deadline.
 * startTimerIfNeeded launches at most one coroutine in the RecyclerView's view scope. That
 * coroutine waits the update period, notifies each tracked row as changed, then recomputes the
 * tracked set, and ends itself once no row needs a timer.
 */
package ru.wz.android.ordersLists.base

import android.util.Log

import eu.davidea.flexibleadapter.FlexibleAdapter

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.ordersLists.base.adapter.IOrderProvider
import ru.wz.android.utils.extensions.viewScope

class TimerUpdater(
    private val adapter: FlexibleAdapter<*>
) {
    private val TAG = this::class.java.simpleName
    private val UPDATE_PERIOD = 10.seconds

    private var timerJob: Job? = null

    fun startTimerIfNeeded() {
        // An order needs a timer while it is in progress and its deadline has not passed
        fun isNeedTimer(order: IOrder) : Boolean =
            order.status == OrderStatusCode.IN_PROGRESS.statusCode &&
                    System.currentTimeMillis() < order.deadline

        var itemsWithTimer = adapter.currentItems
            .filter { ((it as? IOrderProvider)?.order)?.let(::isNeedTimer) ?: false }

        // Starts a new loop only when none is running and at least one row qualifies, so repeat
        // calls while a loop is active do nothing.
        if (timerJob?.isActive != true && itemsWithTimer.isNotEmpty()) {
            timerJob = adapter.recyclerView.viewScope.launch {
                if (itemsWithTimer.isEmpty()) {
                    timerJob = null
                    return@launch
                }

                delay(UPDATE_PERIOD)
                while (true) {
                    itemsWithTimer.forEach {
                        // Looks up the row's current position, since items may have moved since
                        // the last pass.
                        val index = adapter.currentItems.indexOf(it)
                        Log.v(TAG, "Update item by timer: $index")
                        adapter.notifyItemChanged(index)
                    }
                    itemsWithTimer = adapter.currentItems
                        .filter { ((it as? IOrderProvider)?.order)?.let(::isNeedTimer) ?: false }

                    // Clearing timerJob lets a later startTimerIfNeeded call start a fresh loop.
                    if (itemsWithTimer.isEmpty()) {
                        timerJob = null
                        return@launch
                    }

                    delay(UPDATE_PERIOD)
                }
            }
        }
    }
}
