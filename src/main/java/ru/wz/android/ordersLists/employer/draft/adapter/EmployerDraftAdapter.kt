/*
 * Wraps each draft in an EmployerDraftItem, with stable ids enabled by the third constructor
 * argument. updateOrders replaces the whole data set.
 */
package ru.wz.android.ordersLists.employer.draft.adapter

import eu.davidea.flexibleadapter.FlexibleAdapter
import ru.wz.android.models.OrderPublic

class EmployerDraftAdapter (orders: List<OrderPublic>) : FlexibleAdapter<EmployerDraftItem>(orders.map { EmployerDraftItem(it) }, null, true) {

    private val TAG = this@EmployerDraftAdapter::class.java.simpleName

    fun updateOrders(orders: List<OrderPublic>) {
        updateDataSet(orders.map { EmployerDraftItem(it) })
    }
}
