/*
 * Binds one worker history order to a card in the FlexibleAdapter list. It shows the employer's
 * avatar and name, the subject, the price and an unread badge. The first time an unread order is
 * bound, a "read" animation runs on the card and the order is marked as read. Identity comes from
 * the order id, which keeps equality and hashing consistent.
 */
package ru.wz.android.ordersLists.worker.history.adapter

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.R
import ru.wz.android.data.orders.lists.models.OrderWorkerHistory
import ru.wz.android.databinding.ItemOrderHistoryBinding
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.loadAvatar

class WorkerHistoryItem(val order: OrderWorkerHistory) : AbstractFlexibleItem<WorkerHistoryItem.ViewHolder>() {

    /**
     * Two items are equal when their orders share an id, even if subject, price or unread count
     * differ.
     */
    override fun equals(other: Any?) = (other is WorkerHistoryItem && other.order.id == order.id)

    /**
     * The id serves as the hash, so equal items always hash alike.
     */
    override fun hashCode() = order.id

    override fun getLayoutRes() = R.layout.item_order_history


    override fun createViewHolder(view: View,
                                  adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.setOrder(this.order)
    }

    class ViewHolder(itemView: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) : FlexibleViewHolder(itemView, adapter) {

        /**
         * Holds the animation started by the last bind so a later bind of a read order can stop
         * it; null when nothing is running.
         */
        private var readAnimator: Animator? = null

        val binding = ItemOrderHistoryBinding.bind(itemView)

        fun getItemView(): View = itemView

        /**
         * Every field is set on every bind, so a recycled holder never keeps values from the order
         * it showed before.
         */
        fun setOrder(order: OrderWorkerHistory) {

            val context = itemView.context

            // With no employer, the icon is hidden and the name is cleared, so a recycled card
            // doesn't keep the previous employer.
            order.employer?.run {

                binding.itemOrderHistoryIcon.visibility = View.VISIBLE

                binding.itemOrderHistoryIcon.loadAvatar(this.avatar, R.drawable.ic_avatar_employer_44)

                binding.itemOrderHistoryNameTV.text = this.fullName
            } ?: run {
                binding.itemOrderHistoryIcon.visibility = View.GONE
                binding.itemOrderHistoryNameTV.text = ""
            }

            binding.itemOrderHistoryTitleTV.text = order.subject
            binding.itemOrderHistoryPriceTV.text = order.price.getPriceString()

            // A count of 0 hides the badge; any other value, for example 3, shows the text "3".
            if (order.unreadCount == 0) {

                binding.itemOrderHistoryNotificationTV.visibility = View.GONE

            } else {

                binding.itemOrderHistoryNotificationTV.visibility = View.VISIBLE

                binding.itemOrderHistoryNotificationTV.text = order.unreadCount.toString()
            }

            // Play the "read" animation once for an unread order, then mark it as read
            if (!order.isRead) {

                // A new animator is inflated on each unread bind and aimed at this card's root
                // view.
                val animator = AnimatorInflater.loadAnimator(context, R.animator.card_read)
                animator.also {
                    it.setTarget(itemView)
                    it.start()
                    readAnimator = it
                    // Setting the flag on the shared model means a rebind of the same order, for
                    // example after scrolling back, goes to the else branch and no longer
                    // animates.
                    order.isRead = true
                }
            } else {
                // If this holder was still animating a card from an earlier bind, end() jumps the
                // animation to its final values and drops it.
                readAnimator?.let {
                    it.end()
                    readAnimator = null
                }
            }
        }
    }
}
