/*
 * Shows a header row in a FlexibleAdapter list with a filter button that calls the supplied
 * callback when clicked. While filterAttention is true, each bind also shows a tooltip below the
 * button. The holder binds the layout views once, and bindViewHolder wires them up on every bind.
 */
package ru.wz.android.ordersLists.worker.open.adapter

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.R
import ru.wz.android.databinding.ItemOrderOpenHeaderFilterBinding
import ru.wz.android.views.Tooltip

class WorkerOpenItemHeaderFilter(
    private val onClickListener: () -> Unit,
    var filterAttention: Boolean = false
) : WorkerOpenItem(null) {

    /**
     * Every instance is equal to every other and shares HEADER_ITEM_ID as its hash, so the adapter
     * treats any two filter headers as the same item.
     */
    override fun equals(other: Any?) = other is WorkerOpenItemHeaderFilter
    override fun hashCode() = HEADER_ITEM_ID

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        // The cast holds only for holders made by createViewHolder; any other holder throws
        // ClassCastException.
        val viewHolder = holder as ViewHolder

        viewHolder.binding.itemOrderOpenHeaderFilterBtn.setOnClickListener {
            onClickListener()
        }

        // filterAttention is mutable and checked on every bind, so the tooltip appears again on
        // each rebind until it is set false.
        if (filterAttention)
            Tooltip.show(
                viewHolder.binding.itemOrderOpenHeaderFilterBtn,
                R.string.order_worker_filter_tooltip,
                Gravity.BOTTOM,
                0L
            )
    }

    override fun getLayoutRes() = R.layout.item_order_open_header_filter

    class ViewHolder(
        itemView: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(itemView, adapter) {

        val binding = ItemOrderOpenHeaderFilterBinding.bind(itemView)
    }
}
