/*
 * A NumberPicker that styles its text field with the sub-header text style and tints its selection
 * divider with the accent colour. Both addView overloads run processView before passing the child
 * on, so any EditText added as a child gets the style.
 */
package ru.wz.android.orders.createOrder.pages.selectDuration.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker

import ru.wz.android.R

class DurationNumberPicker : NumberPicker {
    private val TAG = javaClass.simpleName

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setDividerColor(resources.getColor(R.color.accent))
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        processView(child)
        super.addView(child, params)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        processView(child)
        super.addView(child, index, params)
    }

    private fun processView(view: View) {
        if (view is EditText) {
            view.setTextAppearance(context, R.style.subHeaderTextStyle)
        }
    }

    /**
     * Reads NumberPicker's private mSelectionDivider field by reflection and tints it with
     * SRC_ATOP. Any exception is swallowed, which leaves the default divider.
     */
    private fun setDividerColor(color: Int) {
        try {
            val selectionDivider = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            selectionDivider.isAccessible = true
            val colorDrawable = selectionDivider[this] as Drawable
            colorDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            colorDrawable.invalidateSelf()
            postInvalidate()
        } catch (e: Exception) {
        }
    }
}
