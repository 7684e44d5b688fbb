/*
 * Gives the employer screen its two pages. Position 0 is the employer info page and position 1 is
 * the feedbacks page with the EMPLOYER role. Any other position throws.
 */
package ru.wz.android.userinfo.employer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.wz.android.data.UserRoleEnum
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.userinfo.employer.pages.info.EmployerInfoPageFragment
import ru.wz.android.userinfo.pages.feedback.FeedbacksPageFragment

class EmployerInfoPagerAdapter(fm: FragmentManager, private val userId: Int) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> EmployerInfoPageFragment.newInstance(userId)
            1 -> FeedbacksPageFragment.newInstance(userId, UserRoleEnum.EMPLOYER)
            else -> throw IllegalArgumentException(Exception("Bad page position requested: $position"))
        }
    }

    /**
     * Builds a new fragment only to read its title. The cast throws ClassCastException if the page
     * is not a BaseFragment.
     */
    override fun getPageTitle(position: Int): CharSequence = (getItem(position) as BaseFragment<*>).title

    /**
     * Must match the two positions getItem accepts.
     */
    override fun getCount(): Int = 2
}
