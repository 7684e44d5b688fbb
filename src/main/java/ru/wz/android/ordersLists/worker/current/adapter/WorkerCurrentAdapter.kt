/*
 * Groups the worker's current orders by status under expandable headers and rebuilds all groups on
 * each update. Collapse state is keyed by each header's text resource and kept in a companion set,
 * so it survives updateDataSet and new adapter instances within the same process.
 */
package ru.wz.android.ordersLists.worker.current.adapter

import androidx.annotation.StringRes

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import ru.wz.android.data.orders.lists.models.OrderWorkerCurrent
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.ordersLists.base.adapter.IExpandStateDetector
import ru.wz.android.ordersLists.base.adapter.OrderExpandableHeaderItem

/**
 * The worker's current orders in expandable sections, one per status, in the order the statuses
 * first appear in the list. Sections start expanded and keep the user's choice across updates.
 */
class WorkerCurrentAdapter(orders: List<OrderWorkerCurrent>)
    : FlexibleAdapter<AbstractFlexibleItem<*>>(orders.mapBySections(), null, true),
    IExpandStateDetector {

    companion object {
        /**
         * Shared by all instances and never saved, so collapsed sections open expanded again after
         * the process restarts.
         */
        private val collapsedHeaderTextSet: MutableSet<Int> = mutableSetOf()

        private fun List<OrderWorkerCurrent>.mapBySections(): List<OrderExpandableHeaderItem> =
            groupBy { it.status }.map { group ->
                OrderExpandableHeaderItem(OrderStatusCode.getByStatusCode(group.key).workerHint).apply {
                    // Two statuses with the same worker hint share one key, so collapsing either
                    // one collapses both at the next rebuild.
                    isExpanded = !collapsedHeaderTextSet.contains(textRes)
                    subItems = group.value.map { WorkerCurrentItem(it, this) }
                }
            }
    }

    fun updateOrders(orders: List<OrderWorkerCurrent>) {
        updateDataSet(orders.mapBySections())
    }

    override fun isHeaderExpanded(@StringRes textRes: Int): Boolean =
        !collapsedHeaderTextSet.contains(textRes)

    override fun expand(position: Int, notifyParent: Boolean): Int {
        (getItem(position) as? OrderExpandableHeaderItem)?.let { collapsedHeaderTextSet -= it.textRes }
        return super.expand(position, notifyParent)
    }

    override fun collapse(position: Int, notifyParent: Boolean): Int {
        (getItem(position) as? OrderExpandableHeaderItem)?.let { collapsedHeaderTextSet += it.textRes }
        return super.collapse(position, notifyParent)
    }
}
