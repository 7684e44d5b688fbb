/*
 * Displays one open order for a worker as a FlexibleAdapter list item, with a view holder that
 * fills an item_order_open row. bindViewHolder calls three holder methods in order: setOrder fills
 * the texts and records whether the order can be selected, setCheckBoxVisible reads that flag, and
 * setItemSelected tints the swipeable front view. When the adapter's mode is not idle, swiping is
 * turned off and the checkbox can appear. Two items count as the same when they share the order id
 * and status.
 */
package ru.wz.android.ordersLists.worker.open.adapter

import android.view.View

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.R
import ru.wz.android.data.orders.lists.models.OrderWorkerOpen
import ru.wz.android.databinding.ItemOrderOpenBinding
import ru.wz.android.ordersLists.base.MultiDeletionHelper
import ru.wz.android.ordersLists.base.adapter.IOrderProvider
import ru.wz.android.ordersLists.base.adapter.OrderHeaderItem
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.durationToStringShort
import ru.wz.android.utils.extensions.byClass.durationToStringShortEng
import ru.wz.android.utils.extensions.byClass.removeNewLines

class WorkerOpenItemOrder(
    override val order: OrderWorkerOpen,
    headerItem: OrderHeaderItem
) : WorkerOpenItem(headerItem), IOrderProvider, MultiDeletionHelper.IIdProvider {

    /**
     * Supplies the order id through MultiDeletionHelper.IIdProvider.
     */
    override val id: Int = order.id

    override fun createViewHolder(view: View,
                                  adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder =
        ViewHolder(view, adapter)

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>?) {

        // Any mode other than idle (0) means the adapter is in selection mode
        val selectionMode = adapter.mode != 0

        (holder as? ViewHolder)?.let { viewHolder ->
            viewHolder.setOrder(order)
            // This must follow setOrder, because setCheckBoxVisible reads the isSelectionEnabled
            // flag that setOrder just set. Holders are recycled, so calling them the other way
            // round would use the previous order's flag.
            viewHolder.setCheckBoxVisible(selectionMode)
            if (selectionMode) {
                isSwipeable = false
                // In selection mode, the checked state and background follow the row's activated
                // state.
                viewHolder.setItemSelected(holder.itemView.isActivated)
            } else {
                isSwipeable = true
                viewHolder.setItemSelected(false)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_order_open

    /**
     * Only orders without a personal recipient (personalToId == 0) can be selected. The holder's
     * isSelectionEnabled uses the same rule.
     */
    override fun isSelectable(): Boolean = order.personalToId == 0

    override fun equals(other: Any?): Boolean {
        val that: WorkerOpenItemOrder = other as? WorkerOpenItemOrder ?: return false
        // Other fields are ignored, so the same order with a changed status counts as a different
        // item.
        return that.order.id == order.id && that.order.status == order.status
    }

    /**
     * The hash uses only the order id, so items that are equal under equals always have equal
     * hashes.
     */
    override fun hashCode(): Int = FOOTER_ITEM_ID + order.id + 1

    class ViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>)
        : FlexibleViewHolder(view, adapter) {

        private val TAG = javaClass.simpleName
        val binding = ItemOrderOpenBinding.bind(itemView)
        var isSelectionEnabled: Boolean = false

        fun setOrder(order: OrderWorkerOpen) {
            isSelectionEnabled = order.personalToId == 0
            val itemView = itemView
            binding.itemOrderOpenTitleTV.text = order.subject
            binding.itemOrderOpenDescriptionTV.text = order.description.removeNewLines()

            // Insolvo orders use the English short duration format.
            binding.itemOrderOpenDurationTV.text = if (order.isInsolvoOrder)
                order.duration.durationToStringShortEng(itemView.resources)
            else
                order.duration.durationToStringShort(itemView.resources)

            // The unread marker is removed from the layout with GONE unless the order has an
            // unread mark.
            binding.itemOrderOpenPersonalNotifyTV.visibility = if (!order.hasUnreadMark) View.GONE else View.VISIBLE

            // The first matching branch wins. For example, an Insolvo order that is also personal
            // shows only the Insolvo label, and an offer order with a personal recipient gets the
            // combined label before the plain offer check.
            when {
                order.isInsolvoOrder -> showLabelResource(R.drawable.ic_insolvo)
                order.isOfferOrder && order.personalToId != 0 -> showLabelResource(R.drawable.ic_99uslug_personal)
                order.isOfferOrder -> showLabelResource(R.drawable.ic_99uslug)
                order.personalToId != 0 -> showLabelResource(R.drawable.ic_personal)
                order.cityId != 0 -> showLabelResource(R.drawable.ic_your_city)
                else -> binding.itemOrderOpenLabelIV.visibility = View.GONE
            }

            // Insolvo orders show the dollar price prefixed with "$ ". All other orders show
            // price.
            binding.itemOrderOpenPriceTV.text =
                if (order.isInsolvoOrder)
                    "$ " + order.dollarPrice.getPriceString()
                else
                    order.price.getPriceString()
        }

        private fun showLabelResource(@DrawableRes idRes: Int) {
            binding.itemOrderOpenLabelIV.let {
                it.visibility = View.VISIBLE
                it.setImageResource(idRes)
                // Storing the drawable id as the tag lets code read back which label is shown.
                it.tag = idRes
            }
        }

        fun setItemSelected(isSelected: Boolean) {
            val itemView = itemView
            binding.itemOrderOpenCheckBox.isChecked = isSelected

            if (isSelected) {
                // Only the front view is tinted, so the rear swipe view keeps its own look.
                frontView.setBackgroundColor(itemView.resources.getColor(R.color.primary_50))
            } else {
                frontView.setBackgroundColor(itemView.resources.getColor(R.color.white))
            }
        }

        fun setCheckBoxVisible(isVisible: Boolean) {
            // The checkbox stays INVISIBLE rather than GONE, which keeps its space in the row. It
            // becomes VISIBLE only when the order is selectable and isVisible is true.
            binding.itemOrderOpenCheckBox.visibility = if (isSelectionEnabled) {
                when {
                    isVisible -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            } else View.INVISIBLE
        }

        /**
         * These give FlexibleViewHolder the rear and front views that it uses for swiping.
         */
        override fun getRearRightView(): View = binding.itemOrderOpenRear
        override fun getFrontView(): View = binding.itemOrderOpenFront
    }
}
