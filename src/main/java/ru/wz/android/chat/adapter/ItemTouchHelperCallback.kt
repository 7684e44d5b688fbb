/*
 * Drives a swipe towards the start edge on chat message rows and draws a change icon that slides
 * and fades in under the dragged row. Dragging a row past a quarter of the list width records its
 * position in shiftedPosition and gives haptic feedback. When the gesture ends and the helper goes
 * idle, that position is handed to swipeListener once and then reset. onSwiped also reports a
 * position directly, and swiping is blocked while multiSelectionHelper reports a selection in
 * progress.
 */
package ru.wz.android.chat.adapter

import android.graphics.Canvas
import android.os.Build
import android.util.Log
import android.view.HapticFeedbackConstants

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import ru.wz.android.R
import ru.wz.android.chat.adapter.items.AbstractViewHolder
import ru.wz.android.chat.adapter.items.ViewType

class ItemTouchHelperCallback(
    private val swipeListener: (Int) -> Unit,
    private val multiSelectionHelper: MultiSelectionHelper
) : ItemTouchHelper.Callback() {

    private val TAG = javaClass.simpleName

    private val SWIPE_WIDTH_FRACTION = 0.25f

    /**
     * Compared by ordinal, so this matches only if item view types are ViewType ordinals; date
     * headers and system messages cannot be swiped.
     */
    private val nonSwipeableViewTypes = setOf(
        ViewType.DateHeader,
        ViewType.TextSystem,
        ViewType.TextSystemInteractive,
        ViewType.TextSystemWorkerRate
    ).map { it.ordinal }

    /**
     * Adapter position that crossed the threshold in the current gesture, or -1 when none is
     * pending.
     */
    private var shiftedPosition = -1

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (viewHolder is AbstractViewHolder
            && !multiSelectionHelper.isSelectionInProgress()
            && !(nonSwipeableViewTypes.contains(viewHolder.itemViewType))
        ) {
            // No drag flags, so rows cannot be reordered, only swiped towards the start edge.
            makeMovementFlags(
                0,
                ItemTouchHelper.START
            )
        } else {
            0
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        Log.v(TAG, "onSwiped. position = ${viewHolder.bindingAdapterPosition}; direction = $direction")
        swipeListener(viewHolder.bindingAdapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Fires only once the finger is lifted and the helper is idle again; the reset stops the
        // same position from being reported a second time.
        if (viewHolder == null && actionState == ItemTouchHelper.ACTION_STATE_IDLE && shiftedPosition != -1) {
            Log.v(TAG, "shiftedPosition = $shiftedPosition")
            swipeListener(shiftedPosition)
            shiftedPosition = -1
        }
    }

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        // Derived from the row width, so a 1080 px row gives 270.
        return viewHolder.itemView.width * SWIPE_WIDTH_FRACTION
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        // The base call moves the row by dX; the icon drawn afterwards lands on the list canvas,
        // under the rows.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        // Local copy so the left-drag branch can make dX positive for the alpha formula.
        var dX = dX

        // Fire threshold reached event when view is slid beyond the swipe threshold
        if (dX > recyclerView.width * SWIPE_WIDTH_FRACTION || dX < -recyclerView.width * SWIPE_WIDTH_FRACTION) {
            // Uses the list width, not the row width used in getSwipeThreshold; this runs on every
            // frame past the threshold, but the helper acts only once per position.
            onShiftedBeyondThreshold(viewHolder)
        }

        // The icon is drawn only while the finger is down, so it disappears as soon as the row is
        // released.
        if (isCurrentlyActive) {

            // Icon to draw
            val icon = ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_change)!!

            // Calculate icon position
            val iconWidth = icon.intrinsicWidth
            val iconHeight = icon.intrinsicHeight
            // Centres the icon vertically in the row.
            val iconTop = viewHolder.itemView.top + (viewHolder.itemView.bottom - viewHolder.itemView.top) / 2 - iconHeight / 2
            var alpha = 0xFF
            val slideAlpha: Int
            val iconDst:Int = if (dX < 0) {
                // Left drag: the icon starts flush with the right edge and slides left with the
                // row until it rests one icon width in from the edge. With iconWidth 48 and right
                // 1080, dX -48 places it at 1032, and dX -96 or beyond fixes it at 984.
                val dst = (viewHolder.itemView.right - 2 * iconWidth).let { left ->
                    if (dX <= -2 * iconWidth) left else (left + (2 * iconWidth + dX)).toInt()
                }
                dX = -dX
                // Fades in over three icon widths: with iconWidth 48, dX 48 gives 85, and 144 or
                // more exceeds 0xFF, which leaves alpha at full.
                slideAlpha = (dX / iconWidth / 3 * 0xFF).toInt()
                dst
            } else if (dX > 0) {
                slideAlpha = (dX / iconWidth / 3 * 0xFF).toInt()
                (viewHolder.itemView.left + iconWidth).let { left ->
                    if (dX >= 2 * iconWidth) left else (left + (dX - 2 * iconWidth)).toInt()
                }
            } else {
                slideAlpha = 0
                // No drag at all: this sentinel skips drawing below.
                Int.MAX_VALUE
            }

            // Change icon alpha proportionally to the slided distance
            if (slideAlpha <= 0xFF) alpha = slideAlpha

            // Draw icon
            if (iconDst != Int.MAX_VALUE) {
                icon.setBounds(iconDst, iconTop, iconDst + iconWidth, iconTop + iconHeight)
                icon.alpha = alpha
                icon.draw(c)
            }
        }
    }

    private fun onShiftedBeyondThreshold(viewHolder: RecyclerView.ViewHolder) {
        // Comparing with the stored position means recording and feedback happen once per row per
        // gesture, not on every frame.
        if (shiftedPosition != viewHolder.bindingAdapterPosition) {
            shiftedPosition = viewHolder.bindingAdapterPosition
            // The gesture-threshold haptic constant exists only from API 34, so older devices get
            // no feedback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                viewHolder.itemView.performHapticFeedback(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE)
            }
        }
    }

}
