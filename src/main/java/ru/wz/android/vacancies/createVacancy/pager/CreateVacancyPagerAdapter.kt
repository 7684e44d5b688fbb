/*
 * Feeds a swipe-configurable pager one fragment per page descriptor, building each fragment
 * reflectively from the page's fragment class.
 */
package ru.wz.android.vacancies.createVacancy.pager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import ru.wz.android.models.Page
import ru.wz.android.vacancies.createVacancy.pages.AbstractVacancyPageFragment
import ru.wz.android.views.SwipeConfigurableFragmentStateAdapter

class CreateVacancyPagerAdapter(
        activity: AppCompatActivity,
        val pages: List<Page>
) : SwipeConfigurableFragmentStateAdapter(activity) {

    val TAG = javaClass.simpleName

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        // The cast throws if the class is not an AbstractVacancyPageFragment subclass, and a fresh
        // instance is built on every call.
        return AbstractVacancyPageFragment.newInstance(page.fragmentClass as Class<out AbstractVacancyPageFragment>)
    }
}
