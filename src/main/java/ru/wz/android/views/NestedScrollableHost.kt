package ru.wz.android.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

/**
 * Wraps a scrolling view (its only child) placed inside a ViewPager2 page, so that a swipe along
 * the pager scrolls the child while it still can, and turns the page only once the child is at
 * its end. Swipes across the pager are left to the child.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    private val pager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    private fun childCanScroll(orientation: Int, delta: Float): Boolean {
        val child = if (childCount > 0) getChildAt(0) else return false
        val direction = -sign(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child.canScrollHorizontally(direction)
            else -> child.canScrollVertically(direction)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val pager = pager
        if (pager != null) {
            val orientation = pager.orientation
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    // Hold the pager back while the child can scroll either way along it.
                    parent.requestDisallowInterceptTouchEvent(
                        childCanScroll(orientation, -1f) || childCanScroll(orientation, 1f)
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - downX
                    val dy = e.y - downY
                    val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                    val along = if (horizontal) abs(dx) else abs(dy)
                    val across = if (horizontal) abs(dy) else abs(dx)
                    if (along > touchSlop || across > touchSlop) {
                        if (across > along) {
                            // A swipe across the pager belongs to the child.
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Along the pager: the child first, then the pager.
                            parent.requestDisallowInterceptTouchEvent(
                                childCanScroll(orientation, if (horizontal) dx else dy)
                            )
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
