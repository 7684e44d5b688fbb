/*
 * Supplies the pager one fragment per entry of pages. It builds each fragment from that page's
 * class only when the pager asks for that position.
 */
package ru.wz.android.authorization.onboarding

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.wz.android.models.Page
import ru.wz.android.views.SwipeConfigurableFragmentStateAdapter

class OnboardingPagerAdapter(activity: FragmentActivity, val pages: List<Page>) : SwipeConfigurableFragmentStateAdapter(activity) {

    private val TAG = javaClass.simpleName

    override fun getItemCount(): Int = pages.size
    override fun createFragment(position: Int): Fragment {
        // Class.newInstance calls the no-argument constructor, so each page fragment class needs
        // one. A position outside pages throws IndexOutOfBoundsException.
        val fragment = pages[position].fragmentClass.newInstance()
        Log.v(TAG, "Create fragment for position $position")
        return fragment
    }
}
