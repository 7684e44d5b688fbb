package ru.wz.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * An extension of ViewPager which has the ability to enable the support of
 * wrap_content with views which has different heights inside the view pager.
 */
class WrapHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxChildHeight = 0

        for (pos in 0 until childCount) {
            val child = getChildAt(pos) ?: continue
            // An unspecified height lets each child report its natural height. The tallest one
            // wins.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val childHeight = child.measuredHeight
            if (childHeight > maxChildHeight) {
                maxChildHeight = childHeight
            }
        }

        val heightSpec = when {
            // Children of 120 and 200 px give an exact 200 px, overriding the parent's limit. 0
            // (no children or all empty) keeps the incoming spec.
            maxChildHeight != 0 -> View.MeasureSpec.makeMeasureSpec(
                maxChildHeight,
                View.MeasureSpec.EXACTLY
            )

            else -> heightMeasureSpec
        }

        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
