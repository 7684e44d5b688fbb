/*
 * Base screen for acting on one order. It requires an order id in the launch intent, installs a
 * toolbar send action that calls the subclass's onToolbarSendClicked, and calls
 * hideVirtualKeyboard before pausing. Subclasses call initToolBar to set a cancel-icon up button
 * and a title, and set sendButtonEnabled to switch the send item on or off.
 */
package ru.wz.android.orders.controlOrder

import android.os.Bundle

import androidx.annotation.StringRes

import ru.wz.android.R
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.shared.SendMenuProvider

abstract class AbstractControlOrderActivity : BaseActivity<INavigator>() {
    private val TAG = javaClass.simpleName
    
    companion object {
        const val ARG_ORDER_ID = "ARG_ORDER_ID"
        
        const val ACTIVITY_REQUEST_CODE = 3264
    }
    
    var orderId: Int = 0
    private val sendMenuProvider = SendMenuProvider { onToolbarSendClicked() }
    
    abstract fun onToolbarSendClicked()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails at once, because without this check a missing extra would quietly give order id 0.
        if (!intent.hasExtra(ARG_ORDER_ID)) throw AssertionError("$ARG_ORDER_ID must be set in intent!")
        orderId = intent.getIntExtra(ARG_ORDER_ID, 0)
        addMenuProvider(sendMenuProvider)
    }
    
    override fun onPause() {
        hideVirtualKeyboard()
        super.onPause()
    }
    
    protected open fun initToolBar(@StringRes titleRes: Int) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
            actionBar.setTitle(titleRes)
        }
    }
    
    var sendButtonEnabled = true
        set(value) {
            // Skips invalidateMenu when the value is unchanged, so repeated sets do not rebuild
            // the menu.
            if (field != value) {
                field = value
                sendMenuProvider.isSendButtonEnabled = value
                invalidateMenu()
            }
        }
}
