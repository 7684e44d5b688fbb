/*
 * Renders a queue summary line in which a placeholder token is replaced by a suitability rating
 * graphic. bindData builds a SuitabilityRatingDrawable, stores it in a field, and attaches a
 * ReplacementSpan to the text. The span then sizes itself in getSize and paints that stored
 * drawable in draw, so the drawable must be set before the text is laid out.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesList.adapters

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ReplacementSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R
import ru.wz.android.databinding.ItemCandidatesFooterBinding
import ru.wz.android.orders.order.views.SuitabilityRatingDrawable

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: ItemCandidatesFooterBinding = ItemCandidatesFooterBinding.bind(itemView)
    private var drawable: SuitabilityRatingDrawable? = null

    inner class SuitabilityReplacementSpan : ReplacementSpan() {
        var width: Int = 0
        var baseLineHeight: Int = 0

        /**
         * The width covers five bricks and the four gaps between them, matching the five bricks
         * passed to the drawable. For example, 6px bricks and 2px gaps give 5*6 + 4*2 = 38px.
         */
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            width = binding.candListFooterTV.resources.getDimensionPixelSize(R.dimen.candidate_suitability_brick_spacing_text) * 4 +
                    binding.candListFooterTV.resources.getDimensionPixelSize(R.dimen.candidate_suitability_brick_width_text) *5

            // This is stored so that draw can end the graphic above the font's descent area
            // instead of filling down to the line bottom.
            baseLineHeight = paint.fontMetricsInt.bottom

            return width
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            drawable?.setBounds(Rect(x.toInt(), top, x.toInt() + width, bottom - baseLineHeight))
            drawable?.draw(canvas)
        }
    }

    fun bindData(bestSuitability: Int, candidatesInQueue: Int) {
        val resources = binding.candListFooterTV.resources
        val startHeight = resources.getDimensionPixelSize(R.dimen.candidate_suitability_start_height).toFloat()
        val endHeight = resources.getDimensionPixelSize(R.dimen.candidate_suitability_end_height).toFloat()
        // The spacing is passed as a ratio rather than in pixels. For example, a 2px gap over a
        // 6px brick gives about 0.33.
        val spaceWidthRatio = resources.getDimensionPixelSize(R.dimen.candidate_suitability_brick_spacing_text).toFloat() /
                resources.getDimensionPixelSize(R.dimen.candidate_suitability_brick_width_text)

        drawable = SuitabilityRatingDrawable(resources,
            bestSuitability,
            5,
            startHeight,
            endHeight,
            spaceWidthRatio)

        // replace SUIT template with a graphic for candidates' suitability
        val suitabilitySpan = SuitabilityReplacementSpan()
        val text = resources.getQuantityString(R.plurals.candidates_list_footer, candidatesInQueue, candidatesInQueue)
        val spannable = SpannableStringBuilder(text)
        // The plural text for every quantity must contain SUIT, because indexOf returns -1
        // otherwise and setSpan rejects the negative range. The value 4 is the token's length.
        val start = text.indexOf("SUIT")
        spannable.setSpan(suitabilitySpan, start, start + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        binding.candListFooterTV.text = spannable
    }
}
