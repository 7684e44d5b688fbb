/*
 * Wraps each order in an EmployerHistoryItem, both for the initial list and for each page
 * delivered by load-more.
 */
package ru.wz.android.ordersLists.employer.history.adapter

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import ru.wz.android.data.orders.lists.models.OrderEmployerHistory

class EmployerHistoryAdapter(orders: List<OrderEmployerHistory>) :
    FlexibleAdapter<AbstractFlexibleItem<out RecyclerView.ViewHolder>>(
        orders.map { EmployerHistoryItem(it) }, null, true
    ) {

    // A null list stays null when handed to onLoadMoreComplete.
    fun onMoreLoaded(newItems: List<OrderEmployerHistory>?) {
        super.onLoadMoreComplete(newItems?.map { EmployerHistoryItem(it) })
    }
}
