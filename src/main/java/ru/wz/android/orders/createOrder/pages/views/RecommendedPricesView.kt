/*
 * Horizontal row of at most three tappable price labels built from ruble amounts; a tap passes its
 * amount to priceSelectedListener, read at click time, so the listener can be set before or after
 * the prices.
 */
package ru.wz.android.orders.createOrder.pages.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import ru.wz.android.R
import ru.wz.android.utils.extensions.byClass.getPriceString

class RecommendedPricesView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val MAX_NUM_RECOMMENDED_PRICES = 3

    var priceSelectedListener: ((Int) -> (Unit))? = null

    init {
        orientation = HORIZONTAL
    }

    fun setRecommendedPrices(recommendedPrices: List<Int>, highlightPosition: Int? = null) {
        removeAllViews()

        var i = 0
        recommendedPrices.forEach() { priceRub ->
            if (i == MAX_NUM_RECOMMENDED_PRICES)
                // forEach is inline, so this return leaves setRecommendedPrices itself: given five
                // prices, only the first three are added.
                return

            val priceTV = inflate(context.applicationContext, R.layout.item_recommended_price, null) as TextView
            priceTV.text = priceRub.getPriceString()
            // highlightPosition counts among the shown labels, so 1 styles the second; null or 3
            // and above styles none.
            if ((highlightPosition != null) && (i == highlightPosition))
                priceTV.setTextAppearance(context, R.style.recommendedPriceHighlightedTextStyle)
            priceTV.setOnClickListener { priceSelectedListener?.invoke(priceRub) }
            addView(priceTV)

            i++
        }
    }

}
