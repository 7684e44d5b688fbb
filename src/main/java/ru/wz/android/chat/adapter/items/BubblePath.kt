/*
 * Builds a speech-bubble outline: a rounded rectangle inset by the arrow width from the left edge,
 * with a triangular arrow whose tip touches bounds.left at arrowPosY. For a right-side arrow the
 * finished path is mirrored. update must run with the target bounds before drawing, and again
 * whenever they change.
 */
package ru.wz.android.chat.adapter.items

import android.content.Context
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.Rect
import ru.wz.android.R

class BubblePath(context: Context, private val arrowSide: ArrowSide) : Path() {

    enum class ArrowSide { LEFT, RIGHT }

    private val radius = context.resources.getDimension(R.dimen.chat_message_corner_radius)
    private val arrowPosY = context.resources.getDimensionPixelSize(R.dimen.chat_message_arrow_pos_y)
    private val arrowWidth = context.resources.getDimensionPixelSize(R.dimen.chat_message_arrow_width)
    private val arrowSemiHeight: Int = context.resources.getDimensionPixelSize(R.dimen.chat_message_arrow_height) / 2

    fun update(bounds: Rect) {
        reset()
        // Starts just above the arrow base and traces the body clockwise; arrowPosY is an absolute
        // y, not offset by bounds.top.
        moveTo((bounds.left + arrowWidth).toFloat(), (arrowPosY - arrowSemiHeight).toFloat())
        lineTo((bounds.left + arrowWidth).toFloat(), bounds.top + radius)
        quadTo((bounds.left + arrowWidth).toFloat(), bounds.top.toFloat(), bounds.left + arrowWidth + radius, bounds.top.toFloat())
        lineTo(bounds.right - radius, bounds.top.toFloat())
        quadTo(bounds.right.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.top + radius)
        lineTo(bounds.right.toFloat(), bounds.bottom - radius)
        quadTo(bounds.right.toFloat(), bounds.bottom.toFloat(), bounds.right - radius, bounds.bottom.toFloat())
        lineTo(bounds.left + arrowWidth + radius, bounds.bottom.toFloat())
        quadTo((bounds.left + arrowWidth).toFloat(), bounds.bottom.toFloat(), (bounds.left + arrowWidth).toFloat(), bounds.bottom - radius)
        lineTo((bounds.left + arrowWidth).toFloat(), (arrowPosY + arrowSemiHeight).toFloat())
        // These two lines draw the arrow: out to the tip at bounds.left, then back to the start
        // point.
        lineTo(bounds.left.toFloat(), arrowPosY.toFloat())
        lineTo((bounds.left + arrowWidth).toFloat(), (arrowPosY - arrowSemiHeight).toFloat())

        // Mirror the bubble horizontally for an arrow on the right
        if (arrowSide == ArrowSide.RIGHT) {
            val matrix = Matrix()
            matrix.preScale(-1f, 1f)
            // After the flip each x becomes width minus x; with bounds 0 to 200, the tip at x 0
            // moves to x 200.
            matrix.postTranslate((bounds.right - bounds.left).toFloat(), 0f)
            transform(matrix)
        }
    }

}
