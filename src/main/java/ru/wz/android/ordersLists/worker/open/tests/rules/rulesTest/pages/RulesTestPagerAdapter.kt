/*
 * Supplies pager pages for the rules test, one fragment per page index, with the page count fixed
 * when the adapter is created.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesTest.pages

import android.util.Log
import androidx.fragment.app.Fragment
import ru.wz.android.views.SwipeConfigurableFragmentStateAdapter

class RulesTestPagerAdapter(
    fragment: Fragment,
    private val pagesCount: Int
) : SwipeConfigurableFragmentStateAdapter(fragment) {

    private val TAG = javaClass.simpleName

    override fun createFragment(position: Int): Fragment {
        Log.v(TAG, "Create fragment for position $position")
        // The fragment gets only its zero-based position, so it must find its own question from
        // that index.
        return RulesTestPageFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return pagesCount
    }

}
