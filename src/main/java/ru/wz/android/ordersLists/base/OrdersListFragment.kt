/*
 * Base for order-list child fragments that hold a view binding and follow the parent
 * OrdersFragment's app bar. The binding from the subclass's inflate lives from onCreateView to
 * onDestroyView, and app bar offsets are forwarded to onAppbarOffsetChanged only between onStart
 * and onStop.
 */
package ru.wz.android.ordersLists.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.appbar.AppBarLayout

import ru.wz.android.mvp.BaseFragment
import ru.wz.android.ordersLists.OrdersFragment
import ru.wz.android.mvp.interfaces.INavigator

abstract class OrdersListFragment<B: ViewBinding> : BaseFragment<INavigator>() {

    protected var _binding: B? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    protected val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container)
        return binding.root
    }

    abstract fun inflate(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val parent = parentFragment as? OrdersFragment
        // Before any offset event, sends the full app bar height as the starting shift, or 0 when
        // there is no OrdersFragment parent.
        onAppbarOffsetChanged(parent?.appBarLayout?.height?.toFloat() ?: 0f)
        parent?.appBarLayout?.addOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onStop() {
        val parent = parentFragment as? OrdersFragment
        // Removing the listener here matches its addition in onStart, so a stopped fragment
        // receives no shifts.
        parent?.appBarLayout?.removeOnOffsetChangedListener(offsetChangedListener)
        super.onStop()
    }

    // The shift passed on includes the parent's tab layout height
    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val parent = parentFragment as? OrdersFragment
            onAppbarOffsetChanged(verticalOffset + (parent?.tabLayout?.height ?: 0).toFloat())
        }

    abstract fun onAppbarOffsetChanged(shift: Float)
}
