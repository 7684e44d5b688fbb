/*
 * Fills one list row from a service example with a thumbnail, the subject, a formatted price and a
 * short duration label built from the largest non-zero time unit.
 */
package ru.wz.android.popups.uslug99Examples.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.time.Duration.Companion.milliseconds
import ru.wz.android.R
import ru.wz.android.data.uslug99.models.UslugaExample
import ru.wz.android.databinding.ItemUslug99ExampleBinding
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byClass.loadIcon

class Uslug99ExampleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: ItemUslug99ExampleBinding = ItemUslug99ExampleBinding.bind(itemView)

    fun bindItem(uslugaExample: UslugaExample, offerServiceBaseUrl: String?) {
        binding.apply {
            // The image address is the base URL (empty when null) followed by the first small
            // image path, so smallImages must hold at least one entry.
            uslug99ExampleTitleImage.loadIcon("${offerServiceBaseUrl.orEmpty()}${uslugaExample.smallImages[0]}")
            uslug99ExampleTextTV.text = uslugaExample.subject
            uslug99ExamplePriceTV.text = uslugaExample.price.getPriceString()
            // The duration is read as milliseconds, and only the largest non-zero unit is shown
            // while the rest is dropped. For example, 90,000,000 ms is 1 day 1 hour and shows the
            // days string with 1, 5,400,000 ms is 1 hour 30 minutes and shows 1 hour, and 600,000
            // ms shows 10 minutes.
            uslug99ExampleDurationTV.text = uslugaExample.duration.milliseconds.toComponents { days, hours, minutes, _, _ ->
                when {
                    days != 0L -> itemView.resources.getString(R.string.duration_days_short2, days)
                    hours != 0 -> itemView.resources.getString(
                        R.string.duration_hour_short2,
                        hours
                    )
                    else -> itemView.resources.getString(
                        R.string.duration_minutes_short2,
                        minutes
                    )
                }
            }
        }
    }
}
