/*
 * Feeds a ViewPager2 a fixed number of question pages, creating each page's fragment from its
 * zero-based position alone.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.pages

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LogicTestsPagerAdapter(val pagesCount: Int, fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val TAG = javaClass.simpleName

    /**
     * Fixed at construction, so it must not exceed the question list size, since each page indexes
     * the questions by its position.
     */
    override fun getItemCount(): Int = pagesCount

    override fun createFragment(position: Int): Fragment {
        Log.v(TAG, "Create fragment for position $position")
        return QuestionPageFragment.newInstance(position)
    }
}
