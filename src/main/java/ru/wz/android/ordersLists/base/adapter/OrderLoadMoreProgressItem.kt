/*
 * Footer row showing a load-more progress indicator at the end of the orders list. It carries no
 * data, so binding does nothing and the view holder only wraps the inflated layout.
 */
package ru.wz.android.ordersLists.base.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

import ru.wz.android.R

class OrderLoadMoreProgressItem : AbstractFlexibleItem<RecyclerView.ViewHolder>() {

    /**
     * Any two instances compare equal, since the item holds no data to tell them apart.
     */
    override fun equals(other: Any?): Boolean = other is OrderLoadMoreProgressItem

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): RecyclerView.ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) { }

    override fun getLayoutRes(): Int = R.layout.item_load_more_progress

    class ViewHolder(
        val itemView: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) : FlexibleViewHolder(itemView, adapter)
}
