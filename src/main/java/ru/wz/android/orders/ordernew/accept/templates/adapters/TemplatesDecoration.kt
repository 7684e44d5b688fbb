/*
 * Draws 1dp horizontal dividers over the list between visible rows. Each divider is inset from the
 * left padding by a margin and ends at the right padding.
 */
package ru.wz.android.orders.ordernew.accept.templates.adapters

import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R

class TemplatesDecoration : RecyclerView.ItemDecoration() {
    private var dividerPaint: Paint? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) {
            return
        }

        val res = parent.context.resources
        val dividerThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, res.displayMetrics)

        // The paint is built on the first draw and then reused, so its color and width are not
        // refreshed afterwards.
        if (dividerPaint == null) {
            dividerPaint = Paint()
            dividerPaint!!.color = res.getColor(R.color.dividers_color)
            dividerPaint!!.strokeWidth = dividerThickness
        }

        val xMargin = res.getDimensionPixelSize(R.dimen.default_margin_big).toFloat()
        val xStart = parent.paddingLeft + xMargin
        // No margin is applied on the right, so the lines run all the way to the right padding.
        val xEnd = parent.width - parent.paddingRight.toFloat()

        val childCount = parent.childCount
        // This is half the stroke width, so a line centred at child.bottom - y covers exactly the
        // bottom stroke-width pixels inside the child.
        val y = dividerPaint!!.strokeWidth / 2
        // no divider below the last child
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val yEnd = child.bottom - y
            c.drawLine(xStart, yEnd, xEnd, yEnd, dividerPaint!!)
        }
    }
}
