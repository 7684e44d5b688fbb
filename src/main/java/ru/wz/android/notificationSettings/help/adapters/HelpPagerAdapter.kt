/*
 * Feeds a help tutorial into a pager: each position gets a new HelpPageFragment built from the
 * Page at that index of the chosen enum constant.
 */
package ru.wz.android.notificationSettings.help.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.wz.android.notificationSettings.help.HelpPageFragment

class HelpPagerAdapter(
    fm: FragmentManager,
    val data: HelpPagerDataEnum
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    
    /**
     * Must not exceed getPages().size, or getItem indexes past the list.
     */
    override fun getCount(): Int = data.getPagesCount()
    
    override fun getItem(position: Int): Fragment {
        val pageData = data.getPages()[position]
        return HelpPageFragment.newInstance(pageData)
    }
    
}
