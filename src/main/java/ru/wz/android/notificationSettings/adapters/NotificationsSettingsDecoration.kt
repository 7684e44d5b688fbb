/*
 * Draws thin horizontal lines along the bottom edge of each visible row except the last item. Each
 * line is inset on the left by a margin, except the one under the second-to-last item, which
 * starts at the left padding. The paint is created on the first draw and then reused, and its
 * width is 1dp converted to pixels.
 */
package ru.wz.android.notificationSettings.adapters

import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import ru.wz.android.R

class NotificationsSettingsDecoration : RecyclerView.ItemDecoration() {

    companion object {
        private const val TAG = "NotificationsSettingsDecoration"
    }

    private var dividerPaint: Paint? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        // No lines are drawn in a pass where the RecyclerView holds fewer children than its layout
        // manager reports.
        if (parent.childCount < layoutManager.childCount) {
            return
        }

        val resources = parent.context.resources
        val strokeWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)

        // Colour and stroke width come from the resources of the first draw and are not refreshed
        // later.
        if (dividerPaint == null) {
            dividerPaint = Paint().apply {
                color = resources.getColor(R.color.dividers_color)
            }.also {
                it.strokeWidth = strokeWidth
            }
        }

        val dividerPadding =
            resources.getDimensionPixelSize(R.dimen.default_margin_big).toFloat()

        val left = parent.paddingLeft.toFloat()
        val right = parent.width - parent.paddingRight
        val size = layoutManager.itemCount

        // One divider below each item except the last. With itemCount 5, items 0 to 3 get one.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i) ?: continue
            val adapterPos = parent.getChildAdapterPosition(child)
            // Children with no adapter position get no line, and neither does the last item, so no
            // line appears below the list.
            if (adapterPos == RecyclerView.NO_POSITION || adapterPos >= size - 1) continue
            val pos = child.bottom
            // The last divider spans the full width
            val divStart = left + if (adapterPos < size - 2) {
                dividerPadding
            } else 0f

            // The y value is raised by half the stroke width, so the whole line sits inside the
            // child's bottom edge.
            c.drawLine(
                divStart, pos - dividerPaint!!.strokeWidth / 2f,
                right.toFloat(), pos - dividerPaint!!.strokeWidth / 2f, dividerPaint!!
            )
        }
    }
}
