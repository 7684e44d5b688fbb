/*
 * Shows an order's price, the freelancer's earnings and its duration in three text views, filled
 * only by showOrderPriceTime. Price and earnings are formatted with getPriceString, and the
 * earnings are placed inside the worker_price_exact string. The duration is formatted by
 * durationToStringShort using this view's resources.
 */
package ru.wz.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.wz.android.R
import ru.wz.android.databinding.ViewOrderPriceTimeBinding
import ru.wz.android.utils.extensions.byClass.durationToStringShort
import ru.wz.android.utils.extensions.byClass.getPriceString

class OrderPriceTime @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {
    private val binding = ViewOrderPriceTimeBinding.inflate(LayoutInflater.from(context), this)

    fun showOrderPriceTime(price: Float, freelancerEarn: Float, duration: Long) {
        binding.orderPriceTimePriceTV.text = price.getPriceString()
        binding.orderPriceTimePriceExactTV.text = resources.getString(R.string.worker_price_exact, freelancerEarn.getPriceString())
        binding.orderPriceTimeDurationTV.text = duration.durationToStringShort(resources)
    }
}
