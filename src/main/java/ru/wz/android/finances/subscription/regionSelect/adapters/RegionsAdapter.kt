/*
 * Shows a fixed list of RegionItem rows in a RecyclerView and hands a tapped row's item to the
 * supplied callback.
 */
package ru.wz.android.finances.subscription.regionSelect.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R

class RegionsAdapter(
    private val items: List<RegionItem>,
    private val clickListener: ((RegionItem) -> Unit)
) : RecyclerView.Adapter<RegionViewHolder>() {

    private val TAG = javaClass.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder =
        RegionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_region, parent, false)
        )

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows rather than an earlier one.
        holder.itemView.setOnClickListener { clickListener.invoke(item) }
    }
}
