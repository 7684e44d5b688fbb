/*
 * Fills one order example row with its text, formatted price and a duration reduced to one unit;
 * the view binding is made once per holder and reused on every bind.
 */
package ru.wz.android.popups.orderExamples.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.wz.android.R
import ru.wz.android.data.orders.models.OrderExample
import ru.wz.android.databinding.ItOrderExampleBinding
import ru.wz.android.utils.extensions.byClass.getPriceString

/** Элемент списка примеров заказов: текст, цена и длительность */
class OrderExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: ItOrderExampleBinding = ItOrderExampleBinding.bind(itemView)

    fun bindItem(orderExample: OrderExample) {
        itemView.apply {
            binding.orderExampleTextTV.text = orderExample.text
            binding.orderExamplePriceTV.text = orderExample.price.getPriceString()
            // The millisecond duration shows only its largest nonzero unit: 5,400,000 ms splits
            // into 0 days, 1 hour and 30 minutes, so it shows the hour string with 1; seconds are
            // dropped, so anything under a minute shows 0 minutes.
            binding.orderExampleDurationTV.text = orderExample.duration.toDuration(DurationUnit.MILLISECONDS).toComponents { days, hours, minutes, _, _ ->
                when {
                    days != 0L -> resources.getString(R.string.duration_days_short2 , days)
                    hours != 0 -> resources.getString(R.string.duration_hour_short2, hours)
                    else -> resources.getString(R.string.duration_minutes_short2, minutes)
                }
            }
        }
    }
}
