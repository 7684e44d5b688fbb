/*
 * Shows a text popup beside an anchor view and keeps it placed there. show inflates the tooltip
 * layout and builds a PopupWindow that closes when tapped. It then places the popup at once or
 * waits for the anchor's first global layout. Both paths, and every later layout change, get the
 * position from calculateViewRect and calculatePopupLocation. Other listeners close the popup when
 * the anchor leaves its window, stop following the anchor after dismissal and, for a nonzero
 * timeout, close it after that many milliseconds.
 */
package ru.wz.android.views

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.utils.extensions.byFunction.dp

/**
 * Utility class helps to show a tooltip.
 */
object Tooltip {

    private val TAG = javaClass.simpleName

    /**
     * Returns null if placement throws. Otherwise it returns the popup, which in the waiting case
     * is not on screen yet. A timeout of 0 means it is never dismissed automatically.
     */
    fun show(
        anchorView: View,
        @StringRes textRes: Int,
        gravity: Int,
        timeout: Long = 0L
    ): PopupWindow? {
        val layoutInflater =
            anchorView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated with no parent, so the root's XML layout params are not applied. setText is
        // skipped when the root is not a TextView.
        val contentView = layoutInflater.inflate(R.layout.tooltip_view, null)
        (contentView as? TextView)?.setText(textRes)

        contentView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isFocusable = true
        }
        contentView.setOnClickListener {
            popupWindow.dismiss()
        }

        // Also for an anchor not yet attached, whose popup waits for its layout.
        anchorView.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                anchorView.removeOnAttachStateChangeListener(this)
                popupWindow.dismiss()
            }
        })

        // Any exception here returns null before the layout and timeout listeners below are added,
        // but after the detach listener.
        try {
            when {
                // Until the anchor is attached and laid out, showing waits for its first global layout.
                anchorView.isAttachedToWindow && anchorView.isLaidOut -> {
                    val anchorRect = calculateViewRect(anchorView)
                    val (x, y) = calculatePopupLocation(
                        anchorRect,
                        contentView.measuredWidth,
                        contentView.measuredHeight,
                        gravity
                    )
                    popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
                }

                else -> {
                    anchorView.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // Removed first so the popup is shown only once, on the first layout
                            // pass.
                            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            // Detached meanwhile: there is no window to show in.
                            if (!anchorView.isAttachedToWindow) return
                            val anchorRect = calculateViewRect(anchorView)
                            val (x, y) = calculatePopupLocation(
                                anchorRect,
                                contentView.measuredWidth,
                                contentView.measuredHeight,
                                gravity
                            )
                            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
                        }
                    })
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception on popup show: ${e.message}")
            return null
        }

        // The popup follows the anchor on every layout change until the popup is dismissed.
        val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val anchorRect = calculateViewRect(anchorView)
            val (x, y) = calculatePopupLocation(
                anchorRect,
                contentView.measuredWidth,
                contentView.measuredHeight,
                gravity
            )
            // Keeps the current size and only moves the popup; update does nothing while the popup
            // is not showing.
            popupWindow.update(x, y, popupWindow.width, popupWindow.height)
        }
        anchorView.addOnLayoutChangeListener(layoutListener)
        popupWindow.setOnDismissListener {
            anchorView.removeOnLayoutChangeListener(layoutListener)
        }

        if (timeout != 0L) {
            // Each call gets its own main-thread scope, so the popup is dismissed on the UI
            // thread. Cancelling it on dismissal stops a pending delay from outliving the popup.
            val scope = CoroutineScope(Dispatchers.Main + Job())

            scope.launch {
                delay(timeout)
                Log.i(TAG, "Dismiss by timeout")
                popupWindow.dismiss()
            }

            // Replaces the dismiss listener set above, so it repeats the layout listener removal
            // and also cancels the timer.
            popupWindow.setOnDismissListener {
                anchorView.removeOnLayoutChangeListener(layoutListener)
                scope.cancel()
            }
        }

        return popupWindow
    }

    /**
     * Gives the popup's top-left corner relative to the anchor's window rectangle. For an anchor
     * at left 100 with width 200 and a popup 80 wide, x = 100 + 100 - 40 = 160, which centres it.
     * TOP leaves a margin between the popup's bottom edge and the anchor. Any other gravity, RIGHT
     * included, puts the popup's corner on the anchor's corner.
     */
    private fun calculatePopupLocation(
        anchorRect: Rect,
        width: Int,
        height: Int,
        gravity: Int
    ): Pair<Int, Int> = when (gravity) {
        Gravity.TOP -> {
            val x = anchorRect.left + (anchorRect.width() / 2) - (width / 2)
            val y = anchorRect.top - height - DEFAULT_TOOLTIP_MARGIN.dp
            x to y
        }

        Gravity.BOTTOM -> {
            val x = anchorRect.left + (anchorRect.width() / 2) - (width / 2)
            val y = anchorRect.bottom + DEFAULT_TOOLTIP_MARGIN.dp
            x to y
        }

        Gravity.LEFT -> {
            val x = anchorRect.left - width - DEFAULT_TOOLTIP_MARGIN.dp
            val y = anchorRect.top + (anchorRect.height() / 2) - (height / 2)
            x to y
        }

        else -> anchorRect.left to anchorRect.top
    }

    /**
     * Pairs window coordinates with the measured size, so the rectangle reflects the latest
     * measure pass.
     */
    private fun calculateViewRect(view: View): Rect {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        return Rect(x, y, x + view.measuredWidth, y + view.measuredHeight)
    }

    /**
     * Gap in dp between popup and anchor, converted to pixels by dp at each use.
     */
    private const val DEFAULT_TOOLTIP_MARGIN = 4
}
