/*
 * Describes one order-history row. The item supplies the layout, creates its ViewHolder and binds
 * its order, while the ViewHolder fills the row's views from that order. Items count as equal when
 * their orders share an id, so the adapter treats them as the same row.
 */
package ru.wz.android.ordersLists.employer.history.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.R
import ru.wz.android.data.orders.lists.models.OrderEmployerHistory
import ru.wz.android.databinding.ItemOrderHistoryBinding
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.loadAvatar

class EmployerHistoryItem(val order: OrderEmployerHistory):
    AbstractFlexibleItem<EmployerHistoryItem.ViewHolder>(){

    override fun getLayoutRes(): Int {
        return R.layout.item_order_history
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        holder.setOrder(order)
    }

    /**
     * Equality and hashCode both rely only on order.id, which keeps them consistent for hashed
     * lookups.
     */
    override fun equals(other: Any?): Boolean =
        other is EmployerHistoryItem && other.order.id == order.id

    override fun hashCode(): Int = order.id

    class ViewHolder(val itemView: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>)
        : FlexibleViewHolder(itemView, adapter) {

        val binding = ItemOrderHistoryBinding.bind(itemView)

        /**
         * Each branch sets every view it touches, so a recycled holder never keeps the previous
         * order's avatar, name or unread badge.
         */
        fun setOrder(order: OrderEmployerHistory) {
            val worker = order.worker
            if (worker != null) {
                binding.itemOrderHistoryIcon.visibility = View.VISIBLE
                binding.itemOrderHistoryIcon.loadAvatar(
                    url = worker.avatar,
                    placeHolder = R.drawable.ic_avatar_worker_44
                )
                binding.itemOrderHistoryNameTV.text = worker.fullName
            }
            else {
                // Without a worker, the avatar is removed from the layout and the name is cleared.
                binding.itemOrderHistoryIcon.visibility = View.GONE
                binding.itemOrderHistoryNameTV.text = ""
            }
            binding.itemOrderHistoryTitleTV.text = order.subject
            binding.itemOrderHistoryPriceTV.text = order.price.getPriceString()

            // Only a count of zero hides the badge. Any other count, including a negative one, is
            // shown as its number.
            if (order.unreadCount == 0)
                binding.itemOrderHistoryNotificationTV.visibility = View.GONE
            else {
                binding.itemOrderHistoryNotificationTV.visibility = View.VISIBLE
                binding.itemOrderHistoryNotificationTV.text = order.unreadCount.toString()
            }
        }
    }
}
