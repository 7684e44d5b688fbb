/*
 * A card whose single button both shows the pin price and triggers the caller's listener. setPrice
 * formats the amount with getPriceWOPrefixString, puts it into a string resource, and sets the
 * result as the button label, so the price has no separate text view. Background and 12 dp corners
 * are set during construction.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.databinding.ViewPinOrderCardBinding
import ru.wz.android.utils.extensions.byClass.getPriceWOPrefixString
import ru.wz.android.utils.extensions.byFunction.getDp

class PinOrderCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    private val TAG = javaClass.simpleName

    private val binding = ViewPinOrderCardBinding.inflate(LayoutInflater.from(context), this)

    var buttonClickListener: (() -> Unit)? = null

    init {
        setCardBackgroundColor(resources.getColor(R.color.light_green_20))
        radius = 12.getDp().toFloat()

        // The listener is read when the click happens, so it can be assigned or replaced after the
        // view is built; while it is null, clicks do nothing.
        binding.pinOrderCardButton.setOnClickListener {
            buttonClickListener?.invoke()
        }
    }

    fun setPrice(price: Float) {
        binding.pinOrderCardButton.text = resources.getString(
            R.string.candidates_pin_order_card_button,
            price.getPriceWOPrefixString()
        )
    }
}
