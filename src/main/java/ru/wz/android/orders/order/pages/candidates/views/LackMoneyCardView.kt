/*
 * Shows a rounded, finance-coloured card whose title states a money shortfall and whose button
 * forwards clicks to a replaceable callback. The layout is inflated once in init, and setLackMoney
 * can then be called any number of times to rewrite the title.
 */
package ru.wz.android.orders.order.pages.candidates.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import ru.wz.android.R
import ru.wz.android.databinding.ViewLackMoneyCardBinding
import ru.wz.android.utils.extensions.byFunction.getDp
import ru.wz.android.utils.extensions.byClass.getPriceString

class LackMoneyCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : CardView(context, attrs, defStyle) {
    private val TAG = javaClass.simpleName

    private lateinit var binding: ViewLackMoneyCardBinding

    var buttonClickListener: (() -> Unit)? = null

    init {
        setCardBackgroundColor(resources.getColor(R.color.finance))
        radius = 12.getDp().toFloat()
        binding = ViewLackMoneyCardBinding.inflate(LayoutInflater.from(context), this)

        // Reads buttonClickListener at click time, so assigning it after init still works, and a
        // null listener makes clicks do nothing.
        binding.lackMoneyCardButton.setOnClickListener {
            buttonClickListener?.invoke()
        }
    }

    fun setLackMoney(lackMoney: Float) {
        binding.lackMoneyCardTitleTV.text =
            resources.getString(R.string.chat_stub_lack_of_money_title, lackMoney.getPriceString())
    }
}
