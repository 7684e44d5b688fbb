/*
 * A fixed-size view that paints slanted rating bars by installing a new SuitabilityRatingDrawable
 * as its background whenever rating changes. Bar geometry comes from dimension resources, and XML
 * attributes can override it. The drawable copies the geometry when it is created, so later
 * changes to these fields show only after the next different rating.
 */
package ru.wz.android.orders.order.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ru.wz.android.R

class SuitabilityRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_MAX_VALUE = 5
    }

    /**
     * The starting value -1 means a first assignment of -1 installs no background.
     */
    var rating = -1
        set(rating) {
            if (field != rating) {
                field = rating
                // The gap is passed as a fraction of one brick-plus-gap unit; width 12 and spacing
                // 4 give 0.25, and the drawable rebuilds the sizes from its bounds.
                background = SuitabilityRatingDrawable(resources, field, maxValue, startHeight, endHeight, brickSpacing / (brickWidth + brickSpacing))
                invalidate()
            }
        }

    var startHeight = resources.getDimensionPixelSize(R.dimen.candidate_suitability_start_height).toFloat()
    var endHeight = resources.getDimensionPixelSize(R.dimen.candidate_suitability_end_height).toFloat()
    var brickWidth = resources.getDimensionPixelSize(R.dimen.candidate_suitability_brick_width_candidate).toFloat()
    var brickSpacing = resources.getDimensionPixelSize(R.dimen.candidate_suitability_brick_spacing_candidate).toFloat()
    /**
     * This stays 0 when the view is built without attrs; with attrs, a missing attribute gives
     * DEFAULT_MAX_VALUE.
     */
    var maxValue = 0

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SuitabilityRatingView, 0, 0)

            try {
                startHeight = typedArray.getDimension(R.styleable.SuitabilityRatingView_suitability_start_height, startHeight)
                endHeight = typedArray.getDimension(R.styleable.SuitabilityRatingView_suitability_end_height, endHeight)
                brickWidth = typedArray.getDimension(R.styleable.SuitabilityRatingView_suitability_brick_width, brickWidth)
                brickSpacing = typedArray.getDimension(R.styleable.SuitabilityRatingView_suitability_brick_spacing, brickSpacing)
                maxValue = typedArray.getInt(R.styleable.SuitabilityRatingView_suitability_max_value, DEFAULT_MAX_VALUE)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                typedArray.recycle()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored: with brick width 12, spacing 4 and 5 bricks the view is
        // 80 px wide and endHeight tall.
        val weight = ((brickWidth + brickSpacing) * maxValue).toInt()
        setMeasuredDimension(weight, endHeight.toInt())
    }

}
