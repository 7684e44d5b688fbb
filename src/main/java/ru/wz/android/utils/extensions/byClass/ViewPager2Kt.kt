/*
 * Adds ViewPager2 helpers for page-selection callbacks, finding the shown fragment by tag, and
 * setting a start page once the inner RecyclerView has laid out.
 */
package ru.wz.android.utils.extensions.byClass

import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.doOnPageSelected(onPageSelected: (position: Int) -> Unit) {
    // Each call registers another callback and none is removed here, so repeated calls run every
    // registered listener.
    this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onPageSelected.invoke(position)
        }
    })
}

fun ViewPager2.getCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // Example: currentItem 2 looks up tag f2; the result is null when no fragment has that tag.
    return fragmentManager.findFragmentByTag("f$currentItem")
}

/**
 * Устанавливает позицию после ближайшего layout-прохода внутреннего RecyclerView и затем вызывает additionalAction
 * */
fun ViewPager2.setInitialPositionAfterFilled(position: Int, additionalAction: (() -> Unit)? = null) {
    (this.getChildAt(0) as? RecyclerView)?.let { recyclerView ->
        if ((recyclerView.adapter?.itemCount ?: 0) >= position) {
            recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing first makes this run once, on the next layout pass. Nothing is
                    // registered, and additionalAction never runs, if child 0 is not a
                    // RecyclerView or holds fewer items than position.
                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this);
                    this@setInitialPositionAfterFilled.setCurrentItem(position, false)
                    additionalAction?.invoke()
                }
            })
        }
    }
}
