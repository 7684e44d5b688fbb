/*
 * Shows one dot ImageView per page, with selected and enabled flags and drawables that follow the
 * current position and each page's PageState. init rebuilds the dots and selects the first, and
 * updatePoints must then be called with the same page list whenever the position or states change.
 * A flag holds back drawable changes made before any dots exist, and each dot's tag remembers the
 * resource applied to it.
 */
package ru.wz.android.views.pagerIndicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import ru.wz.android.R

class PagerIndicatorView : LinearLayout {
    /**
     * Assigning this directly does not redraw existing dots; the new value shows on the next
     * updatePoints, unlike with setIndicatorDrawable.
     */
    var indicatorDrawableRes = 0
    var lastDotDrawableRes = 0
    private var points: List<ImageView> = listOf()
    private var marginLeft = 0
    private var marginRight = 0
    /**
     * Set when the indicator drawable changes while there are no dots yet; updatePoints clears it
     * and reapplies drawables first.
     */
    private var needUpdateDrawable = false

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyle: Int) : super(context, attrs, defStyle) {

        // A last-dot value of 0 means the last dot gets no special drawable.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PagerIndicatorView, defStyle, 0)

        try {
            marginRight = attributes.getDimensionPixelSize(R.styleable.PagerIndicatorView_piMarginRight, 0)
            marginLeft = attributes.getDimensionPixelSize(R.styleable.PagerIndicatorView_piMarginLeft, 0)
            indicatorDrawableRes = attributes.getResourceId(R.styleable.PagerIndicatorView_piPointDrawable, R.drawable.pager_indicator)
            lastDotDrawableRes = attributes.getResourceId(R.styleable.PagerIndicatorView_piPointLastDrawable, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Recycled outside the try so the array is released even after a caught failure.
        attributes.recycle()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)


    fun setIndicatorDrawable(@DrawableRes indicatorDrawableRes: Int) {
        if (this.indicatorDrawableRes != indicatorDrawableRes) {
            this.indicatorDrawableRes = indicatorDrawableRes

            if (points.isNotEmpty()) {
                updatePointsDrawables()
            } else {
                needUpdateDrawable = true
            }
        }
    }

    fun init(pages: List<IPageState>) {
        this.removeAllViews()

        // Every dot shares this one LayoutParams: a pin-size square with weight 1, centered, with
        // the styled side margins.
        val layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.pager_indicator_pin_size),
              resources.getDimensionPixelSize(R.dimen.pager_indicator_pin_size), 1f)

        layoutParams.gravity = Gravity.CENTER
        layoutParams.setMargins(marginLeft, 0, marginRight, 0)

        //add points
        points = pages.mapTo(mutableListOf(), {
            val pin = ImageView(context)
            pin.layoutParams = layoutParams
            pin.requestLayout()
            this@PagerIndicatorView.addView(pin)
            pin
        })

        //select first page
        updatePoints(pages, 0)
    }


    /**
     * pages needs at least as many items as there are dots, or indexing throws; a currentPosition
     * out of range selects no dot. The selected dot keeps its old enabled flag unless its page is
     * ERROR. Example: states FILLED, EMPTY, ERROR at position 1 give dot 0 enabled, dot 1
     * selected, and dot 2 enabled with the error drawable, which wins over the last-dot drawable.
     */
    fun updatePoints(pages: List<IPageState>, currentPosition: Int) {
        if (needUpdateDrawable) {
            needUpdateDrawable = false
            updatePointsDrawables()
        }

        points.forEachIndexed { index, ivPoint ->

            //set selected page point
            val state = pages[index].state;
            if (index == currentPosition) {
                ivPoint.isSelected = true
            } else {
                ivPoint.isSelected = false
                if (state == PageState.EMPTY) ivPoint.isEnabled = false //set disable if empty page
                else if (state == PageState.FILLED) ivPoint.isEnabled = true
            }

            if (state == PageState.ERROR) {
                ivPoint.isEnabled = true
                setPointDrawable(ivPoint, R.drawable.pager_indicator_error)
            }else if (lastDotDrawableRes != 0 &&
               index == pages.size - 1) {
                //set last circle if need
                setPointDrawable(ivPoint, lastDotDrawableRes)
            } else {
                setPointDrawable(ivPoint, indicatorDrawableRes)
            }
        }
    }

    private fun updatePointsDrawables() {
        points.forEach {
            if (lastDotDrawableRes != 0 && points.indexOf(it) == points.size - 1) {
                //set last dot if need
                setPointDrawable(it, lastDotDrawableRes)
            } else {
                setPointDrawable(it, indicatorDrawableRes)
            }
        }
    }

    /**
     * Set point drawable
     * @param ivPoint - point
     * @param drawable - new point icon
     */
    private fun setPointDrawable(ivPoint: ImageView, @DrawableRes drawable: Int) {
        // The tag holds the last applied resource id, so an unchanged image is not reloaded; a
        // non-Int tag set elsewhere would make the cast throw.
        if (ivPoint.tag != null && drawable == ivPoint.tag as Int) return

        ivPoint.setImageResource(drawable)
        ivPoint.tag = drawable
    }


}
