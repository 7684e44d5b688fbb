/*
 * Holds one region row view and fills its icon and label from a RegionItem; the binding is looked
 * up once per holder and reused on each bind.
 */
package ru.wz.android.finances.subscription.regionSelect.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.databinding.ItemRegionBinding

class RegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: ItemRegionBinding = ItemRegionBinding.bind(itemView)

    fun bind(item: RegionItem) {
        binding.regionSelectIconIV.setImageResource(item.iconRes)
        binding.regionSelectTextTV.setText(item.textRes)
    }
}
