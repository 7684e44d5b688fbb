/*
 * Draws the in-group separators over the finished list on each frame. It walks the attached
 * children in pairs, looks up the adapter view type of each pair's positions, and draws a line at
 * the first child's bottom only when both are method rows, so a method followed by a divider row
 * gets none. The paint is built on the first draw and then reused.
 */
package ru.wz.android.finances.refill.depositMethods.adapters

import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R

/**
 * Draws a line between two neighbouring method rows of one group, indented past the icon. Groups
 * are parted by their divider rows instead.
 */
class DepositMethodsDecoration : RecyclerView.ItemDecoration() {

    /**
     * Built lazily on the first onDrawOver, since the colour and the 1dp stroke need the parent's
     * resources.
     */
    private var dividerPaint: Paint? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val resources = parent.context.resources
        val paint = dividerPaint ?: Paint().apply {
            color = resources.getColor(R.color.dividers_color)
            strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
        }.also { dividerPaint = it }

        val startX = parent.paddingLeft + resources.getDimensionPixelSize(R.dimen.finances_left_space) +
            resources.getDimensionPixelSize(R.dimen.deposit_method_icon_size) +
            resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
        val endX = parent.width - parent.paddingRight

        // Stops one short of the last child, because each child is paired with the one after it.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            val nextPosition = parent.getChildAdapterPosition(parent.getChildAt(i + 1))
            if (position == RecyclerView.NO_POSITION || nextPosition == RecyclerView.NO_POSITION) continue
            if (adapter.getItemViewType(position) == R.layout.item_deposit_method &&
                adapter.getItemViewType(nextPosition) == R.layout.item_deposit_method
            ) {
                // Raised by half the stroke, so the line stays inside the row's bottom edge.
                val y = child.bottom - paint.strokeWidth / 2
                c.drawLine(startX.toFloat(), y, endX.toFloat(), y, paint)
            }
        }
    }
}
