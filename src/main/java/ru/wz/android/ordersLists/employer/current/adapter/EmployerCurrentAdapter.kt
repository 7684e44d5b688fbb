/*
 * Shows the employer's current orders as expandable sections, one header per status. Open orders
 * and all other orders use different item types. mapBySections rebuilds every section from
 * scratch, both in the constructor and in updateOrders, and starts each header expanded. Expansion
 * is tracked by header text resource in a set held in the companion object, so every adapter
 * instance shares it. expand and collapse keep the set in step, and isHeaderExpanded reads it.
 * updateFooter adds or removes a footer separately from the sections.
 */
package ru.wz.android.ordersLists.employer.current.adapter

import android.util.Log
import androidx.annotation.StringRes
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import ru.wz.android.data.orders.lists.models.OrderEmployerCurrent
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.ordersLists.base.adapter.IExpandStateDetector
import ru.wz.android.ordersLists.base.adapter.OrderExpandableHeaderItem

class EmployerCurrentAdapter(orders: List<OrderEmployerCurrent>)
    : FlexibleAdapter<AbstractFlexibleItem<*>>(orders.mapBySections(),null, true),
    IExpandStateDetector {

    private val TAG: String = javaClass.simpleName

    companion object {
        // Чтобы хедеры оставались раскрытыми при перерисовке
        private val expandedHeaderTextSet: MutableSet<Int> = mutableSetOf()

        /**
         * Группирует заказы по статусу в раскрытые секции.
         * Порядок хедеров определяется порядком заказов в списке
         */
        private fun List<OrderEmployerCurrent>.mapBySections(): List<OrderExpandableHeaderItem> =
            groupBy {
                // Example: statuses NEGOTIATING_WORKER, another status, NEGOTIATING_EMPLOYER give
                // two sections. The negotiating one comes first and holds the first and third
                // orders, because groupBy keeps the order in which keys first appear.
                when(it.status) {
                    // Заказы NEGOTIATING_WORKER показываем в секции NEGOTIATING_EMPLOYER
                    OrderStatusCode.NEGOTIATING_WORKER.statusCode -> OrderStatusCode.NEGOTIATING_EMPLOYER.statusCode
                    else -> it.status
                }
            }.map { group ->
                OrderStatusCode.getByStatusCode(group.key).employerHint.let { hintRes ->
                    expandedHeaderTextSet += hintRes
                    OrderExpandableHeaderItem(hintRes).apply {
                        isExpanded = true
                        fun OrderEmployerCurrent.createItem(): EmployerCurrentItem =
                            when {
                                // Items take this header as their section. Statuses outside
                                // OPEN_CODES become in-progress items.
                                status in OrderStatusCode.OPEN_CODES -> EmployerCurrentItemOpen(this, this@apply)
                                else -> EmployerCurrentItemInProgress(this, this@apply)
                            }
                        subItems = group.value.map { it.createItem() }
                    }
                }
            }
    }

    fun updateOrders(orders: List<OrderEmployerCurrent>) {
        updateDataSet(orders.mapBySections())
    }

    fun updateFooter(showFooter: Boolean, onClickListener: () -> Unit) {
        // Finds the footer by exact class. If one is present and showFooter is true, it keeps its
        // original click listener and the new one goes unused.
        val currentFooter = scrollableFooters.find { it.javaClass == EmployerCurrentItemFooter::class.java }
        Log.v(TAG, "Show footer: $showFooter. Current footer: $currentFooter")
        if(showFooter) {
            if (currentFooter == null) {
                addScrollableFooter(EmployerCurrentItemFooter(onClickListener))
            }
        } else {
            if (currentFooter != null) {
                removeScrollableFooter(currentFooter)
            }
        }
    }

    override fun isHeaderExpanded(@StringRes textRes: Int): Boolean =
        expandedHeaderTextSet.contains(textRes)

    /**
     * Records a header as expanded before delegating and returns the library's result. Positions
     * that are not headers only delegate.
     */
    override fun expand(position: Int, notifyParent: Boolean)
        : Int = getItem(position).let {
            if(it is OrderExpandableHeaderItem) {
                expandedHeaderTextSet += it.textRes
            }
            return@let super.expand(position, notifyParent)
    }

    override fun collapse(position: Int, notifyParent: Boolean)
        : Int = getItem(position).let {
            if(it is OrderExpandableHeaderItem) {
                expandedHeaderTextSet -= it.textRes
            }
            return@let super.collapse(position, notifyParent)
    }
}
