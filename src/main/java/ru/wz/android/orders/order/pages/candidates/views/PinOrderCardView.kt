/*
 * Shows a rounded light-green card whose button text carries a pin price and whose clicks go to a
 * replaceable callback. The layout is inflated once in init, and setPrice may be called repeatedly
 * to rewrite the button text.
 */
package ru.wz.android.orders.order.pages.candidates.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import ru.wz.android.R
import ru.wz.android.databinding.ViewPinOrderCardBinding
import ru.wz.android.utils.extensions.byFunction.getDp
import ru.wz.android.utils.extensions.byClass.getPriceString

class PinOrderCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : CardView(context, attrs, defStyle) {
    private val TAG = javaClass.simpleName

    private lateinit var binding: ViewPinOrderCardBinding

    var buttonClickListener: (() -> Unit)? = null

    init {
        setCardBackgroundColor(resources.getColor(R.color.light_green_20))
        radius = 12.getDp().toFloat()
        binding = ViewPinOrderCardBinding.inflate(LayoutInflater.from(context), this)

        // The listener is looked up on each click, so a later assignment takes effect and a null
        // listener leaves the button inert.
        binding.pinOrderCardButton.setOnClickListener {
            buttonClickListener?.invoke()
        }
    }

    fun setPrice(price: Float) {
        binding.pinOrderCardButton.text =
            resources.getString(R.string.candidates_pin_order_card_button, price.getPriceString())
    }
}
