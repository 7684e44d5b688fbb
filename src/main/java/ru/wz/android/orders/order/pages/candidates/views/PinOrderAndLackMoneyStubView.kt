/*
 * Combines a pin-order card and a lack-money card under a view-count line and a title handed to
 * StubTitleAnimator, all on the default background. Nothing from the caller is filled in until
 * initialize runs, which passes the price and the shortfall to the two cards and gives each card
 * its own click callback.
 */
package ru.wz.android.orders.order.pages.candidates.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.wz.android.R
import ru.wz.android.databinding.ViewPinOrderAndLackMoneyStubBinding

class PinOrderAndLackMoneyStubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {
    private val TAG = javaClass.simpleName

    private lateinit var binding: ViewPinOrderAndLackMoneyStubBinding

    init {
        binding = ViewPinOrderAndLackMoneyStubBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(resources.getColor(R.color.default_background))
        StubTitleAnimator(binding.pinOrderAndLackMoneyStubTitleTV)
    }

    /**
     * views fills the order_list_views format. Calling this again replaces both texts and both
     * listeners rather than adding to them.
     */
    fun initialize(views: Int, price: Float, lackMoney: Float, pinClickListener: () -> Unit, lackClickListener: () -> Unit) {

        binding.pinOrderAndLackMoneyStubViewsTV.text =
            resources.getString(R.string.order_list_views, views)

        binding.pinOrderAndLackMoneyStubPinCardView.setPrice(price)
        binding.pinOrderAndLackMoneyStubPinCardView.buttonClickListener = pinClickListener

        binding.pinOrderAndLackMoneyStubLackCardView.setLackMoney(lackMoney)
        binding.pinOrderAndLackMoneyStubLackCardView.buttonClickListener = lackClickListener
    }

}
