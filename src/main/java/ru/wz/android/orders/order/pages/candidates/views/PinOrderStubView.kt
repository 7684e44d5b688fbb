/*
 * Shows a view-count line, a title handed to StubTitleAnimator and one pin-order card. initialize
 * fills in the count and forwards the price and the click callback to that card.
 */
package ru.wz.android.orders.order.pages.candidates.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.wz.android.R
import ru.wz.android.databinding.ViewPinOrderStubBinding

class PinOrderStubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : ConstraintLayout(context, attrs, defStyle) {
    private val TAG = javaClass.simpleName

    private lateinit var binding: ViewPinOrderStubBinding

    init {
        binding = ViewPinOrderStubBinding.inflate(LayoutInflater.from(context), this)
        StubTitleAnimator(binding.pinOrderStubTitleTV)
    }

    /**
     * Until this runs, the count and the card button keep their layout defaults; a repeat call
     * overwrites the count, the price and the listener.
     */
    fun initialize(views: Int, price: Float, buttonClickListener: () -> Unit) {

        binding.pinOrderStubViewsTV.text =
            resources.getString(R.string.order_list_views, views)

        binding.pinOrderStubCardView.setPrice(price)
        binding.pinOrderStubCardView.buttonClickListener = buttonClickListener

    }

}
