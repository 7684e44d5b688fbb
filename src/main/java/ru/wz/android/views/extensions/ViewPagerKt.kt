/*
 * Extension functions that register a ViewPager page-change listener which forwards only one
 * callback to a lambda, either the selected position or the new scroll state.
 */
package ru.wz.android.views.extensions

import androidx.viewpager.widget.ViewPager

fun ViewPager.addOnPageSelectedListener(action: (position: Int) -> Unit) {
    // Each call adds another listener and removes none, so repeated calls make every registered
    // action run.
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            action(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    })
}

fun ViewPager.addOnPageScrollStateChangedListener(action: (state: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            action(state)
        }
    })
}
