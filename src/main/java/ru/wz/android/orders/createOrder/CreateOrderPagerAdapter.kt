/*
 * Supplies the create-order pager with one fragment per Page and tracks which page fragment is on
 * screen. A transaction callback stores the fragment that reaches RESUMED as activeFragment.
 * clickedFakeNext then forwards the click to that page. Fragments are built from each page's
 * fragmentClass through AbstractPageFragment.newInstance.
 */
package ru.wz.android.orders.createOrder

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import ru.wz.android.models.Page
import ru.wz.android.orders.createOrder.pages.AbstractPageFragment
import ru.wz.android.views.SwipeConfigurableFragmentStateAdapter

class CreateOrderPagerAdapter(
    activity: FragmentActivity,
    val pages: List<Page>
) : SwipeConfigurableFragmentStateAdapter(activity) {

    private val TAG = this::class.java.simpleName

    var activeFragment: AbstractPageFragment? = null

    init {
        registerFragmentTransactionCallback(object : FragmentStateAdapter.FragmentTransactionCallback() {
            override fun onFragmentMaxLifecyclePreUpdated(
                fragment: Fragment,
                maxLifecycleState: Lifecycle.State
            ): OnPostEventListener {
                // Only the move to RESUMED is tracked. A resumed fragment that is not an
                // AbstractPageFragment sets activeFragment to null.
                return if (maxLifecycleState == Lifecycle.State.RESUMED) {
                    OnPostEventListener {
                        Log.v(TAG, "Fragment becomes active ${fragment::class.java.simpleName}")
                        activeFragment = (fragment as? AbstractPageFragment)
                    }
                } else {
                    super.onFragmentMaxLifecyclePreUpdated(
                        fragment,
                        maxLifecycleState
                    )
                }
            }
        })
    }

    override fun getItemCount(): Int = pages.size

    @Suppress("UNCHECKED_CAST")
    override fun createFragment(position: Int): Fragment {
        // The cast is unchecked, so this line does not verify that fragmentClass extends
        // AbstractPageFragment.
        val fragmentClass = pages[position].fragmentClass as Class<out AbstractPageFragment>
        val fragment = AbstractPageFragment.newInstance(fragmentClass)
        Log.v(TAG, "Create fragment for position $position")
        return fragment
    }


    /**
     * Does nothing until some page fragment has been resumed.
     */
    fun clickedFakeNext() {
        activeFragment?.onFakeNextClicked()
    }

}
