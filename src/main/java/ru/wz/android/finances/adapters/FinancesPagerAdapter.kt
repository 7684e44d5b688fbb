/*
 * Builds the four finance pages for a ViewPager2, chosen by position. Only the refill page gets
 * the amount passed to the constructor. Any position outside 0 to 3 throws an exception.
 */
package ru.wz.android.finances.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.wz.android.finances.feed.FinanceFeedFragment
import ru.wz.android.finances.out.FinanceOutFragment
import ru.wz.android.finances.refill.FinancesRefillFragment
import ru.wz.android.finances.summary.FinancesSummaryFragment

class FinancesPagerAdapter(
    fragment: Fragment,
    private val refillAmount: Float = 0f
) : FragmentStateAdapter(fragment) {

    /**
     * Page positions 0 to 3. They must stay consistent with getItemCount.
     */
    companion object {
        const val PAGE_REFILL = 0
        const val PAGE_OUT = 1
        const val PAGE_STATISTIC = 2
        const val PAGE_HISTORY = 3
    }

    override fun createFragment(position: Int): Fragment =
        when (position) {
            PAGE_REFILL -> {
                // Passes the refill amount through; the second argument is always 0.
                FinancesRefillFragment.newInstance(refillAmount, 0)
            }
            PAGE_OUT -> {
                FinanceOutFragment()
            }
            PAGE_STATISTIC -> {
                FinancesSummaryFragment()
            }
            PAGE_HISTORY -> {
                FinanceFeedFragment()
            }
            else -> throw IllegalArgumentException(Exception("Bad page position requested: $position"))
        }

    /**
     * Must equal the number of PAGE_ constants. A larger count would request a position that
     * createFragment rejects.
     */
    override fun getItemCount(): Int = 4
}
