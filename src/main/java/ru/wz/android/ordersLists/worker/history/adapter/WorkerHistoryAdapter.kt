/*
 * Wraps each worker history order in a WorkerHistoryItem and hands the list to FlexibleAdapter
 * with stable ids enabled, and wraps pages loaded later in the same way.
 */
package ru.wz.android.ordersLists.worker.history.adapter

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import ru.wz.android.data.orders.lists.models.OrderWorkerHistory

class WorkerHistoryAdapter(orders: List<OrderWorkerHistory>):
    FlexibleAdapter<AbstractFlexibleItem<out RecyclerView.ViewHolder>>(orders.map { WorkerHistoryItem(it) }, null, true) {
    fun onMoreLoaded(newItems: List<OrderWorkerHistory>?) {
        // A null page stays null after mapping, so FlexibleAdapter receives null rather than an
        // empty list.
        super.onLoadMoreComplete(newItems?.map { WorkerHistoryItem(it) })
    }
}
