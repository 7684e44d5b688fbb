/*
 * Fills the current-order card from an order plus what the calling item chooses to show: a partner
 * with an avatar or a caption, an unread count and an avatar placeholder. The caller decides the
 * content; the holder only maps it onto views.
 */
package ru.wz.android.ordersLists.base.adapter

import android.view.View

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.data.orders.models.IOrder
import ru.wz.android.databinding.ItemOrderCurrentBinding
import ru.wz.android.models.OrderStatusCode
import ru.wz.android.models.candidate.User
import ru.wz.android.utils.extensions.byClass.deadlineTimeToString
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.loadAvatar

/**
 * Card of a current order (R.layout.item_order_current), shared by the worker's and the employer's
 * current lists: the partner, the subject, the price, the deadline of an order in progress and the
 * unread messages badge.
 */
class OrderCurrentViewHolder(
    itemView: View,
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
) : FlexibleViewHolder(itemView, adapter) {

    /**
     * Bound once per holder; bind only writes into these views.
     */
    val binding = ItemOrderCurrentBinding.bind(itemView)

    fun bind(order: IOrder, partner: User?, caption: String?, unreadCount: Int, @DrawableRes avatarPlaceholder: Int) {
        binding.itemOrderCurrentTitleTV.text = order.subject
        binding.itemOrderCurrentPriceTV.text = order.price.getPriceString()

        // Holders are reused, so every branch sets both the visibility and the content.
        if (partner != null) {
            binding.itemOrderCurrentIcon.visibility = View.VISIBLE
            binding.itemOrderCurrentIcon.loadAvatar(partner.avatar, avatarPlaceholder)
        } else {
            binding.itemOrderCurrentIcon.visibility = View.GONE
        }
        // An explicit caption takes priority over the partner's name. An empty caption, which the
        // open employer item passes when there are no candidates, hides the line instead of
        // falling back to the name.
        val captionText = caption ?: partner?.fullName
        binding.itemOrderCurrentCaptionTV.visibility = if (captionText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.itemOrderCurrentCaptionTV.text = captionText

        // The deadline shows only for an order in progress with a positive deadline; a value of 0
        // or below is treated as none.
        if (order.status == OrderStatusCode.IN_PROGRESS.statusCode && order.deadline > 0) {
            binding.itemOrderCurrentTimeTV.visibility = View.VISIBLE
            binding.itemOrderCurrentTimeTV.text = order.deadline.deadlineTimeToString()
        } else {
            binding.itemOrderCurrentTimeTV.visibility = View.GONE
        }

        // Only exactly 0 hides the badge; for example, a count of 3 shows "3".
        if (unreadCount == 0) {
            binding.itemOrderCurrentNotificationTV.visibility = View.GONE
        } else {
            binding.itemOrderCurrentNotificationTV.visibility = View.VISIBLE
            binding.itemOrderCurrentNotificationTV.text = unreadCount.toString()
        }
    }
}
