/*
 * Base for the create-order page fragments, with an overridable no-op hook and reflective creation
 * from a class.
 */
package ru.wz.android.orders.createOrder.pages

import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator

abstract class AbstractPageFragment : BaseFragment<INavigator>() {

    open fun onFakeNextClicked() {
        // do nothing
    }

    companion object {

        @Throws(IllegalAccessException::class, java.lang.InstantiationException::class)
        fun newInstance(fragmentClass: Class<out AbstractPageFragment>): AbstractPageFragment {
            // Needs an accessible no-argument constructor, otherwise the declared exceptions are
            // thrown.
            return fragmentClass.newInstance()
        }
    }
}
