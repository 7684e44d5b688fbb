package ru.wz.android.orders.createOrder.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.wz.android.mvp.BaseFragment
import ru.wz.android.mvp.interfaces.INavigator

abstract class AbstractPageFragment : BaseFragment<INavigator>() {

    /**
     * Layout of a page that finds its views by id; 0 for pages that make their view themselves.
     */
    protected open val layoutResId: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutResId != 0) inflater.inflate(layoutResId, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    /**
     * Does nothing by default; pages override it to react.
     */
    open fun onFakeNextClicked() {
        // do nothing
    }

    companion object {

        @Throws(IllegalAccessException::class, java.lang.InstantiationException::class)
        fun newInstance(fragmentClass: Class<out AbstractPageFragment>): AbstractPageFragment {
            // The page class needs an accessible no-argument constructor, or this throws.
            return fragmentClass.newInstance()
        }
    }
}
