/*
 * Plain, non-expandable section header for the orders list, showing a single text resource.
 * Equality and hash rest on that resource alone, so two headers with the same text are treated as
 * the same item, and creating a holder marks the item as not swipeable.
 */
package ru.wz.android.ordersLists.base.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.R
import ru.wz.android.databinding.ItemOrderSectionHeaderBinding

class OrderHeaderItem(private val textRes: Int) :
    AbstractHeaderItem<OrderHeaderItem.HeaderViewHolder>() {

    override fun equals(other: Any?): Boolean {
        return (other as? OrderHeaderItem)?.textRes == this.textRes
    }

    override fun hashCode(): Int = textRes

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HeaderViewHolder {
        return HeaderViewHolder(view, adapter)
            .also { isSwipeable = false }
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: HeaderViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.bind(textRes)
    }

    override fun getLayoutRes(): Int = R.layout.item_order_section_header

    class HeaderViewHolder(
        val itemView: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(itemView, adapter, true) {
        val binding = ItemOrderSectionHeaderBinding.bind(itemView)

        /**
         * Only sets the label: unlike the expandable header, there is no icon or stored state.
         */
        fun bind(textRes: Int) {
            binding.itemOrderSectionNameTV.setText(textRes)
        }
    }
}
