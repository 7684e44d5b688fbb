/*
 * A card that shows how much money is lacking. setLackMoney formats the amount into the title, and
 * the button calls a listener that the caller sets. Unlike the sibling cards, a click with no
 * listener logs an error instead of being ignored. The finance background color and the 12 dp
 * corners are fixed at construction.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.databinding.ViewLackMoneyCardBinding
import ru.wz.android.utils.extensions.byClass.getPriceString
import ru.wz.android.utils.extensions.byFunction.getDp

class LackMoneyCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    private val TAG = javaClass.simpleName

    private val binding = ViewLackMoneyCardBinding.inflate(LayoutInflater.from(context), this)

    var buttonClickListener: (() -> Unit)? = null

    init {
        setCardBackgroundColor(resources.getColor(R.color.finance))
        radius = 12.getDp().toFloat()

        binding.lackMoneyCardButton.setOnClickListener {
            // buttonClickListener is a mutable property, so Kotlin cannot smart-cast it after this
            // check, which is why the next line still uses a safe call.
            if (buttonClickListener != null) {
                buttonClickListener?.invoke()
            } else {
                Log.e(TAG, "buttonClickListener is null!")
            }
        }
    }

    /**
     * Each call replaces the title. The amount is formatted by getPriceString and passed as the
     * format argument of the title string resource.
     */
    fun setLackMoney(lackMoney: Float) {
        binding.lackMoneyCardTitleTV.text = resources.getString(
            R.string.chat_stub_lack_of_money_title,
            lackMoney.getPriceString()
        )
    }
}
