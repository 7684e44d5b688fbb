/*
 * Renders one order option as a list card with its icon, title, description, price line and check
 * box. OptionsAdapter picks one of the three states for each row and passes it to bind. The state
 * decides how the price line is written and styled, whether the check box is shown and ticked, and
 * which card background colour is used.
 */
package ru.wz.android.orders.createOrder.pages.optionsPage.adapters

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.databinding.ItemCreateOrderOptionBinding
import ru.wz.android.orders.createOrder.pages.optionsPage.models.Option
import ru.wz.android.utils.extensions.byClass.getPriceString

class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once per holder and reused each time the holder is rebound to another option.
     */
    private val binding = ItemCreateOrderOptionBinding.bind(itemView)

    /**
     * Sets every view on each call, including the card background when the root view is a
     * CardView, so a recycled card carries over nothing from its previous option except the tick
     * on a hidden check box.
     */
    fun bind(option: Option, state: State) {
        binding.createOrderOptionIconIV.setImageResource(option.icon)
        binding.createOrderOptionTitleTV.setText(option.title)
        binding.createOrderOptionTextTV.setText(option.text)
        // A preselected option shows a fixed label bolded end to end instead of a price, so its
        // price is never formatted.
        binding.createOrderOptionPriceTV.text = if (state == State.Preselected) {
            val source = itemView.resources.getString(R.string.order_create_option_item_preselected)
            val spannable = SpannableString(source)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                source.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        } else {
            // The bold span starts at the first colon and includes it. For example, a resolved
            // text "Price: 100" gets bold from index 5 to 10.
            val source = itemView.resources.getString(R.string.order_create_option_item_price, option.price.getPriceString())
            val spannable = SpannableString(source)
            // The price part after the colon is shown in bold
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                source.indexOf(':'),
                source.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable
        }
        binding.createOrderOptionCheck.apply {
            when (state) {
                State.Enabled -> {
                    visibility = View.VISIBLE
                    isChecked = true
                }
                State.Disabled -> {
                    visibility = View.VISIBLE
                    isChecked = false
                }
                // isChecked is left as it was, which only matters if the same holder is later
                // bound in another state, and both other branches set it again.
                State.Preselected -> {
                    visibility = View.GONE
                }
            }
        }
        (itemView as? CardView)?.setCardBackgroundColor(
            itemView.resources.getColor(
            if (state == State.Disabled) R.color.finance
            else R.color.light_green_20
        ))
    }

    /**
     * The holder never chooses its own state; it only reflects the state the adapter passes in.
     */
    enum class State {
        Enabled, Disabled, Preselected
    }
}
