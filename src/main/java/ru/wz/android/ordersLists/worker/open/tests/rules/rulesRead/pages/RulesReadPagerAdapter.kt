/*
 * Supplies a pager with a fixed number of rule pages and builds each page fragment from its
 * position, which later serves as the index into the repository's page list.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules.rulesRead.pages

import android.util.Log
import androidx.fragment.app.Fragment
import ru.wz.android.views.SwipeConfigurableFragmentStateAdapter

class RulesReadPagerAdapter(
    fragment: Fragment,
    private val pagesCount: Int
) : SwipeConfigurableFragmentStateAdapter(fragment) {

    private val TAG = javaClass.simpleName

    /**
     * Fixed at construction and not updated if the repository's list changes size.
     */
    override fun getItemCount(): Int = pagesCount

    override fun createFragment(position: Int): Fragment {
        Log.v(TAG, "Create fragment for position $position")
        return RulesReadPageFragment.newInstance(position)
    }
}
