/*
 * Base for vacancy creation pages: builds a page reflectively from its class and hides the soft
 * keyboard each time a page resumes.
 */
package ru.wz.android.vacancies.createVacancy.pages

import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

abstract class AbstractVacancyPageFragment : BaseFragment<INavigator>() {
    companion object {
        @Throws(IllegalAccessException::class, InstantiationException::class)
        fun newInstance(fragmentClass: Class<out AbstractVacancyPageFragment>): AbstractVacancyPageFragment {
            // The class needs a public no-argument constructor.
            return fragmentClass.newInstance()
        }
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }
}
