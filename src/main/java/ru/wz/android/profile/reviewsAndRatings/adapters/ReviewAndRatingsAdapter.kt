/*
 * Supplies two review pages for a ViewPager, position 0 for the worker role and position 1 for the
 * employer role, and takes each tab title from its page fragment.
 */
package ru.wz.android.profile.reviewsAndRatings.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.profile.reviewsAndRatings.pages.ReviewAndRatingsListFragment

class ReviewAndRatingsAdapter(
        private val fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager) {

    private var containerId = 0
    private val startId: Long = 111L

    fun getFragmentManager() = fragmentManager

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        containerId = container.id
        return super.instantiateItem(container, position)
    }

    /**
     * Builds a new fragment through getItem only to read its title, so each call creates an
     * instance that is never shown.
     */
    override fun getPageTitle(position: Int): CharSequence {
        val item = getItem(position)
        return (item as BaseFragment<*>).title
    }

    /**
     * Ids are 111 for position 0 and 112 for position 1; FragmentPagerAdapter puts this id in the
     * tag it uses to find an existing fragment.
     */
    override fun getItemId(position: Int): Long {
        return startId + position
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            ReviewAndRatingsListFragment.newInstance(UserRoleEnum.WORKER)
        else
            ReviewAndRatingsListFragment.newInstance(UserRoleEnum.EMPLOYER)
    }

    override fun getCount(): Int {
        return 2
    }
}
