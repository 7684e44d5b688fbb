/*
 * Footer row of the open-orders list, with select-all and delete buttons whose clicks go to
 * callbacks supplied by the adapter. The adapter sets isDeleteButtonEnabled, and each bind applies
 * it to the delete button.
 */
package ru.wz.android.ordersLists.worker.open.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.R
import ru.wz.android.databinding.ItemOrderOpenFooterBinding

class WorkerOpenItemFooter(private val onSelectAllClick: () -> Unit, private val onDeleteClick: () -> Unit) :
    WorkerOpenItem(null) {

    var isDeleteButtonEnabled = false

    /**
     * Every footer is equal to every other and hashes to FOOTER_ITEM_ID, so the adapter treats any
     * instance as the same item.
     */
    override fun equals(other: Any?): Boolean {
        return other is WorkerOpenItemFooter
    }

    override fun hashCode(): Int {
        return FOOTER_ITEM_ID
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_order_open_footer
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter).also {
            // Makes the footer unswipeable once its holder exists.
            isSwipeable = false
        }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val holder = holder as ViewHolder
        // Listeners are set again on every bind, so a recycled holder calls this item's callbacks.
        holder.binding.itemOrderOpenFooterDeleteBtn.setOnClickListener { onDeleteClick() }
        holder.binding.itemOrderOpenFooterSelectAllBtn.setOnClickListener { onSelectAllClick() }
        holder.binding.itemOrderOpenFooterDeleteBtn.isEnabled = isDeleteButtonEnabled
    }

    class ViewHolder(itemView: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) :
        FlexibleViewHolder(itemView, adapter) {

        val binding = ItemOrderOpenFooterBinding.bind(itemView)
    }
}
