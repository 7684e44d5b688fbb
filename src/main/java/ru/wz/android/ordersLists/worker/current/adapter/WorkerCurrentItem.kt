/*
 * A list row for one of the worker's current orders, placed under a status section header and
 * drawn with the shared current-order card. Identity comes from the order: equals checks the id
 * and the status, and hashCode uses the id alone. Binding hands the order and its employer to
 * OrderCurrentViewHolder.
 */
package ru.wz.android.ordersLists.worker.current.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractSectionableItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader

import ru.wz.android.R
import ru.wz.android.data.orders.lists.models.OrderWorkerCurrent
import ru.wz.android.ordersLists.base.adapter.IOrderProvider
import ru.wz.android.ordersLists.base.adapter.OrderCurrentViewHolder

/**
 * A worker's current order under its status section; the card shows the employer.
 */
class WorkerCurrentItem(
    override val order: OrderWorkerCurrent,
    headerItem: IHeader<*>?
) : AbstractSectionableItem<RecyclerView.ViewHolder, IHeader<*>>(headerItem), IOrderProvider {

    /**
     * The status is part of equality, so the same order with a new status does not compare equal
     * to its older row.
     */
    override fun equals(other: Any?): Boolean =
        other is WorkerCurrentItem && other.order.id == order.id && other.order.status == order.status

    /**
     * The hash uses only the id, which agrees with equals: rows that are equal share an id, and
     * rows that differ only in status simply share a hash.
     */
    override fun hashCode(): Int = order.id

    override fun getLayoutRes(): Int = R.layout.item_order_current

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        OrderCurrentViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        (holder as OrderCurrentViewHolder).bind(order, order.employer, null, order.unreadCount, R.drawable.ic_avatar_employer_44)
    }
}
