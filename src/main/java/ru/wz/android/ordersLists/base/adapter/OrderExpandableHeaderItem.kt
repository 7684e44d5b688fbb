/*
 * Expandable section header for the orders list, identified only by its text resource. The item
 * binds that text into its view holder. After each toggle and bind, the holder sets the arrow icon
 * by asking the adapter, which must implement IExpandStateDetector, whether the section is
 * expanded.
 */
package ru.wz.android.ordersLists.base.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractExpandableHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.ISectionable
import eu.davidea.viewholders.ExpandableViewHolder

import ru.wz.android.R
import ru.wz.android.databinding.ItemOrderExpandableHeaderBinding

class OrderExpandableHeaderItem(val textRes: Int):
        AbstractExpandableHeaderItem<OrderExpandableHeaderItem.HeaderViewHolder, ISectionable<*, *>>() {

    /**
     * Two headers with the same text resource count as equal, so the adapter sees them as the same
     * section, and hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? OrderExpandableHeaderItem)?.textRes == this.textRes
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

    override fun getLayoutRes(): Int = R.layout.item_order_expandable_header

    class HeaderViewHolder(
        val itemView: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : ExpandableViewHolder(itemView, adapter, true) {
        val binding = ItemOrderExpandableHeaderBinding.bind(itemView)

        /**
         * Kept so updateIcon can query the expand state after toggleExpansion, which gets no text
         * resource.
         */
        var textRes: Int = 0

        override fun toggleExpansion() {
            super.toggleExpansion()
            updateIcon()
        }

        fun bind(textRes: Int) {
            this.textRes = textRes
            binding.itemOrderSectionNameTV.setText(textRes)
            updateIcon()
        }

        private fun updateIcon() {
            val iconRes =
                if ((mAdapter as IExpandStateDetector).isHeaderExpanded(textRes))
                    R.drawable.ic_expand_less
                else
                    R.drawable.ic_expand_more

            binding.itemOrderSectionIconIV.setImageResource(iconRes)
        }
    }
}
