package ru.wz.android.finances.refill.depositMethods.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.models.DepositMethod

/**
 * Methods ordered by group, with a divider row after each group. A tap on a method reports it to
 * the listener.
 */
class DepositMethodsAdapter(
    methods: List<DepositMethod>,
    private val listener: (DepositMethod) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A method row, or null for a divider. sortedBy is stable, so the order within a group is kept:
     * groups [1, 1, 2] give method, method, divider, method, divider.
     */
    private val rows: List<DepositMethodListItem?> = methods
        .sortedBy { it.group }
        .groupBy { it.group }
        .values
        .flatMap { group -> group.map { DepositMethodListItem(it) } + null }

    override fun getItemViewType(position: Int): Int =
        if (rows[position] != null) R.layout.item_deposit_method else R.layout.view_finance_refill_categories_divider

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.item_deposit_method) DepositMethodViewHolder(view) else DividerViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rows[position] ?: return
        (holder as DepositMethodViewHolder).bind(item)
        holder.itemView.setOnClickListener { listener(item.depositMethod) }
    }

    override fun getItemCount(): Int = rows.size

    private class DividerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
