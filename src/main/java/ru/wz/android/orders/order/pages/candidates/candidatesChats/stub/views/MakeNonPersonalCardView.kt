/*
 * A card with a title set by the caller and a button whose clicks go to buttonClickListener, and
 * are ignored while it is null. Color and 12 dp corner radius are applied once in init.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.databinding.ViewMakeNonPersonalCardBinding
import ru.wz.android.utils.extensions.byFunction.getDp

class MakeNonPersonalCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    private val TAG = javaClass.simpleName

    private val binding = ViewMakeNonPersonalCardBinding.inflate(LayoutInflater.from(context), this)

    var buttonClickListener: (() -> Unit)? = null

    init {
        setCardBackgroundColor(resources.getColor(R.color.light_green_20))
        radius = 12.getDp().toFloat()

        binding.personalToAllCardButton.setOnClickListener {
            buttonClickListener?.invoke()
        }
    }

    /**
     * Writes the given string as is, with no resource formatting, and replaces any earlier title.
     * An empty string leaves the title blank.
     */
    fun setTitle(title: String) {
        binding.personalToAllCardTitleTV.text = title
    }
}
