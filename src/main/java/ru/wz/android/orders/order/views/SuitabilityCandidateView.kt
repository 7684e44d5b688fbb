/*
 * A vertical block that pairs a bar rating with a text label; setRating pushes one value into
 * both.
 */
package ru.wz.android.orders.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.wz.android.R
import ru.wz.android.databinding.ViewSuitabilityCandidateBinding

class SuitabilityCandidateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewSuitabilityCandidateBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = LinearLayout.VERTICAL
    }

    fun setRating(rating: Int) {
        binding.suitabilityRating.rating = rating
        // rating indexes the string array directly, so it must be from 0 to the array size minus
        // one; for example, 3 picks the fourth label.
        binding.suitabilityTextTV.text = resources.getStringArray(R.array.candidate_suitability_array)[rating]
    }

}
