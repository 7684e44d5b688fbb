/*
 * A rounded card whose button passes clicks to a listener that the caller sets. It takes no data,
 * since its content comes only from the inflated layout. The background color and the 12 dp
 * corners are set once, at construction.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesChats.stub.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import ru.wz.android.R
import ru.wz.android.databinding.ViewCandidatesRecommendationsCardBinding
import ru.wz.android.utils.extensions.byFunction.getDp

class CandidatesRecommendationsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    private val TAG = javaClass.simpleName

    /**
     * The binding is inflated with this card as parent, so the layout is built inside the card
     * itself.
     */
    private val binding = ViewCandidatesRecommendationsCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read when the button is clicked; while it is null, clicks are ignored.
     */
    var buttonClickListener: (() -> Unit)? = null

    init {
        setCardBackgroundColor(resources.getColor(R.color.primary_light))
        radius = 12.getDp().toFloat()

        binding.candidatesRecommendationsButton.setOnClickListener {
            buttonClickListener?.invoke()
        }
    }
}
