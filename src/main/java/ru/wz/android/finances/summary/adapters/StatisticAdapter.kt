/*
 * Shows a list of Int/String pairs in a RecyclerView: onCreateViewHolder builds one padded
 * NameValueView per row, and StatisticViewHolder.bindValue fills it.
 */
package ru.wz.android.finances.summary.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.views.NameValueView

/**
 * pairs is a public var, so a new list can be assigned, but RecyclerView shows the change only
 * after a notify call on the adapter.
 */
class StatisticAdapter(var pairs : List<Pair<Int, String>>) : RecyclerView.Adapter<StatisticViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticViewHolder {
        val context = parent.context
        val nameValueView = NameValueView(context)
        nameValueView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        val paddingVerUp = context.resources.getDimensionPixelSize(R.dimen.finances_stat_item_space_ver_up)
        val paddingVerDown = context.resources.getDimensionPixelSize(R.dimen.finances_stat_item_space_ver_down)
        // Only top, right and bottom padding is set; left stays 0, and the right side reuses the
        // activity horizontal margin.
        nameValueView.setPadding(0, paddingVerUp, context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin), paddingVerDown)
        return StatisticViewHolder(nameValueView)
    }

    override fun onBindViewHolder(holder: StatisticViewHolder, position: Int) {
        holder.bindValue(pairs[position])
    }

    override fun getItemCount() = pairs.size
}
