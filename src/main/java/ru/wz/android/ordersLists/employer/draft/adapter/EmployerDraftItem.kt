/*
 * Binds one draft to a row that is either swipeable or selectable, depending on the adapter mode.
 * In mode 0 the checkbox is hidden and swiping works. In any other mode, swiping is off, and the
 * checkbox and background follow the front view's activated flag. Items are equal by order id.
 */
package ru.wz.android.ordersLists.employer.draft.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import ru.wz.android.R
import ru.wz.android.databinding.ItemOrderDraftBinding
import ru.wz.android.models.OrderPublic
import ru.wz.android.ordersLists.base.MultiDeletionHelper
import ru.wz.android.ordersLists.base.adapter.IOrderProvider
import ru.wz.android.utils.extensions.byClass.getPriceString

class EmployerDraftItem(override val order: OrderPublic) :
    AbstractFlexibleItem<EmployerDraftItem.ViewHolder>(), IOrderProvider, MultiDeletionHelper.IIdProvider {

    private val TAG = this@EmployerDraftItem::class.java.simpleName

    /**
     * This is the order id, exposed through IIdProvider for multi-deletion.
     */
    override val id: Int = order.id

    override fun createViewHolder(view: View?, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?): ViewHolder {
        return ViewHolder(view!!, adapter!!)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: ViewHolder?,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // режим 0 - выбор элементов выключен
        val multiDeletionEnabled = adapter!!.mode != 0

        holder!!.setCheckBoxVisible(multiDeletionEnabled)
        holder.setOrder(order)

        if (multiDeletionEnabled) {
            // Rows cannot be swiped while they are being selected.
            setSwipeable(false)
            // The activated flag must already be set when the row rebinds, or the checkbox will
            // not match it.
            holder.setItemSelected(holder.binding.itemOrderDraftFront.isActivated)
        } else {
            setSwipeable(true)
            holder.setItemSelected(false)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is EmployerDraftItem) {
            // An edited draft with the same id counts as the same item when a new list replaces
            // the old one.
            return other.order.id == order.id
        }
        return false
    }

    override fun hashCode(): Int {
        return order.id
    }

    override fun getLayoutRes(): Int = R.layout.item_order_draft

    class ViewHolder(val itemView: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) : FlexibleViewHolder(itemView, adapter) {

        val binding: ItemOrderDraftBinding = ItemOrderDraftBinding.bind(itemView)

        fun setOrder(order: OrderPublic) {
            binding.apply {
                itemOrderDraftTitleTV.text = order.subject
                itemOrderDraftDescriptionTV.text = order.description
                itemOrderDraftPriceTV.text = order.price.getPriceString()
            }
        }

        fun setItemSelected(isSelected: Boolean) {
            binding.itemOrderDraftCheckBox.isChecked = isSelected

            if (isSelected) {
                // Both colours are set explicitly because recycled views keep the background from
                // their previous bind.
                getFrontView().setBackgroundColor(itemView.resources.getColor(R.color.primary_50))
            } else {
                getFrontView().setBackgroundColor(itemView.resources.getColor(R.color.white))
            }
        }

        fun setCheckBoxVisible(visible: Boolean) {
            // INVISIBLE keeps the checkbox's space, so the text does not shift when selection mode
            // toggles.
            binding.itemOrderDraftCheckBox.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }

        override fun getRearRightView(): View = binding.itemOrderDraftRear

        override fun getFrontView(): View = binding.itemOrderDraftFront
    }
}
