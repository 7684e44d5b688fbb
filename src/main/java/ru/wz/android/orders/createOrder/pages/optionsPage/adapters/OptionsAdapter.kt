/*
 * Shows a fixed list of option cards and works out each card's state from two sets of option
 * types. Clicks are passed to the caller's listener as the option type, except on preselected
 * cards.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.data.settings.models.OrderOptionSetting
import ru.wz.android.orders.createOrder.pages.optionsPage.models.Option

class OptionsAdapter(
    private val options: List<Option>,
    private val enabledTypes: Set<OrderOptionSetting.TypeEnum>,
    private val preselectedTypes: Set<OrderOptionSetting.TypeEnum>,
    private val clickListener: (OrderOptionSetting.TypeEnum) -> Unit
): RecyclerView.Adapter<OptionViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_create_order_option, parent, false)
        return OptionViewHolder(view)
    }

    /**
     * Preselected takes precedence. A type found in both sets is shown as Preselected, never as
     * Enabled, and a type in neither set is Disabled.
     */
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        holder.bind(
            option,
            if (preselectedTypes.contains(option.type)) OptionViewHolder.State.Preselected
            else if (enabledTypes.contains(option.type)) OptionViewHolder.State.Enabled
            else OptionViewHolder.State.Disabled
        )
        // The listener is set again on each bind, so a recycled row reports the type of the option
        // it now shows.
        holder.itemView.setOnClickListener {
            if (!preselectedTypes.contains(option.type)) clickListener(option.type)
        }
    }

    override fun getItemCount(): Int = options.size

}
