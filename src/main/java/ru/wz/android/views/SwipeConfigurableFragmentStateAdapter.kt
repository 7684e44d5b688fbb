/*
 * Lets a pager adapter block horizontal swipes in directions that are not enabled. On attach it
 * registers a touch listener on its RecyclerView, and removes it on detach. For each event the
 * listener asks the resolver, which remembers where the gesture began and checks later move
 * offsets against a bit mask. A denied event is intercepted, and a new mask takes effect from the
 * next move.
 */
package ru.wz.android.views

import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.math.abs

/**
 * [FragmentStateAdapter] with the ability to disable swipe navigation.
 * The class intercepts touch events and checks for the allowing particular navigation.
 */
abstract class SwipeConfigurableFragmentStateAdapter : FragmentStateAdapter {

    constructor(fragment: Fragment) : super(fragment)

    constructor(activity: FragmentActivity) : super(activity)

    /**
     * Keeps the gesture's start point between events, so each move is measured from the last
     * ACTION_DOWN.
     */
    private class DirectionResolver {
        // Bit value 2 allows a rightward finger move and bit value 1 a leftward one; the default 0
        // denies both.
        var navigationDirections = NavigationDirections(0)

        private var initialXValue = 0f
        private var initialYValue = 0f

        /**
         * Return true if this event allows the user to switch between pages, swipe or tap.
         */
        fun isSwipeAllowed(event: MotionEvent): Boolean {
            return when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    initialXValue = event.x
                    initialYValue = event.y
                    true
                }

                // Any extra finger makes the event denied, so multi-touch gestures are always
                // intercepted.
                MotionEvent.ACTION_POINTER_DOWN,
                MotionEvent.ACTION_POINTER_UP,
                -> {
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    try {
                        val dX = event.x - initialXValue
                        val dY = event.y - initialYValue

                        when {
                            // Only a mostly horizontal move is checked: dX = -30, dY = 10 tests
                            // bit 1, while dX = 5, dY = 20 is allowed.
                            abs(dX) > abs(dY) -> {
                                if (dX > 0) {
                                    (navigationDirections.value and 2) != 0
                                } else {
                                    (navigationDirections.value and 1) != 0
                                }
                            }

                            else -> {
                                true
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        false
                    }
                }

                else -> true
            }
        }
    }

    private val resolver = DirectionResolver()
    private val onItemTouchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Returning true makes RecyclerView send the rest of the gesture to this listener's
            // onTouchEvent, which the base class leaves empty, so the pager does not scroll.
            return when (resolver.isSwipeAllowed(e)) {
                true -> super.onInterceptTouchEvent(rv, e)
                false -> true
            }
        }
    }

    fun setNavigationDirections(directions: NavigationDirections) {
        resolver.navigationDirections = directions
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnItemTouchListener(onItemTouchListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnItemTouchListener(onItemTouchListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }
}
