/*
 * A list item for the employer's current orders that have no worker yet. It uses the shared
 * current-order card with no partner avatar and a caption giving the candidate count.
 */
package ru.wz.android.ordersLists.employer.current.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader

import ru.wz.android.R
import ru.wz.android.data.orders.lists.models.OrderEmployerCurrent
import ru.wz.android.ordersLists.base.adapter.IOrderProvider
import ru.wz.android.ordersLists.base.adapter.OrderCurrentViewHolder

/**
 * An employer's order that has no worker yet: the card shows how many candidates responded.
 */
class EmployerCurrentItemOpen(
    override val order: OrderEmployerCurrent,
    headerItem: IHeader<*>?
) : EmployerCurrentItem(headerItem), IOrderProvider {

    /**
     * Uses the same id-and-status identity as the in-progress item, so a change in the candidate
     * count alone keeps the item equal.
     */
    override fun equals(other: Any?): Boolean =
        other is EmployerCurrentItemOpen && other.order.id == order.id && other.order.status == order.status

    override fun hashCode(): Int = FOOTER_ITEM_ID + order.id + 1

    override fun getItemViewType(): Int = TYPE_OPEN

    /**
     * Same layout as the in-progress item; the two differ only in view type and in what bind
     * passes.
     */
    override fun getLayoutRes(): Int = R.layout.item_order_current

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        OrderCurrentViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        val resources = holder.itemView.resources
        // With no candidates the caption is empty, which the holder hides. With 3 candidates, the
        // plural string for 3 is chosen and 3 is filled into it.
        val caption = if (order.candidatesCount > 0)
            resources.getQuantityString(R.plurals.order_list_candidates, order.candidatesCount, order.candidatesCount)
        else ""
        (holder as OrderCurrentViewHolder).bind(order, null, caption, order.unreadCount, R.drawable.ic_avatar_worker_44)
    }
}
