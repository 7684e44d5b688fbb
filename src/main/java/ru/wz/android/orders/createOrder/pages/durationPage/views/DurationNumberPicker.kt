/*
 * Makes a NumberPicker whose selection divider is tinted with the accent colour and whose EditText
 * children get the subtitle text style. Both addView overloads run processView before adding, so
 * any EditText child gets the style whenever it is added. The divider is tinted in init by reading
 * a private field through reflection.
 */
package ru.wz.android.orders.createOrder.pages.durationPage.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import java.lang.reflect.Field
import ru.wz.android.R

/**
 * NumberPicker с изменённым цветом разделительной линии и стилем текста
 */
class DurationNumberPicker: NumberPicker {
    constructor(context: Context) : super(context) {init()}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {init()}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){init()}

    private val TAG = this.javaClass.simpleName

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
            view.setTextAppearance(context, R.style.textStyleSubtitle1)
        }
    }

    private fun setDividerColor(color: Int) {
        // If mSelectionDivider is missing, not accessible or not a Drawable, the exception is
        // swallowed and the default divider stays.
        try {
            // Divider changing:

            // 1. Get the field
            val selectionDivider: Field = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            // 2. Make the field accessible
            selectionDivider.isAccessible = true
            // 3. Get the value of the field
            val colorDrawable = selectionDivider.get(this) as Drawable
            val c = color
            // 4. Set color filter
            colorDrawable.setColorFilter(c, PorterDuff.Mode.SRC_ATOP)
            colorDrawable.invalidateSelf()
            // Schedules a redraw of the picker so the tinted divider is shown.
            postInvalidate()
        }
        catch (e: Exception) {
        }
    }
}
