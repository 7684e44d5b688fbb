/*
 * Hosts the phone confirmation flow in one container, with one fragment per step. The activity
 * observes PhoneConfirmViewState from its ViewModel and maps each state to a fragment class. It
 * replaces the container content only when that fragment is not already visible, and hides the
 * container while loading. The keyboard is hidden on every switch and on pause, and both back and
 * toolbar home close the whole activity.
 */
package ru.wz.android.profile.phoneConfirm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.R
import ru.wz.android.databinding.ActPhoneConfirmBinding
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.profile.phoneConfirm.fragments.codeCheck.CodeCheckFragment
import ru.wz.android.profile.phoneConfirm.fragments.codeSend.CodeSendFragment
import ru.wz.android.profile.phoneConfirm.fragments.congratulations.PhoneCongratulationsFragment
import ru.wz.android.profile.phoneConfirm.fragments.phoneCall.PhoneCallFragment
import ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmFailed.PhoneConfirmFailedFragment
import ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed.PhoneConfirmedFragment
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.PhoneEnterFragment
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@AndroidEntryPoint(BaseActivity::class)
class PhoneConfirmActivity : Hilt_PhoneConfirmActivity<INavigator>() {
    companion object {
        private const val TAG = "PhoneConfirmActivity"
        fun start(context: Context) {
            val intent = Intent(context, PhoneConfirmActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActPhoneConfirmBinding

    val viewModel: PhoneConfirmViewModel by viewModels()
    override fun getBindingToolbar(): Toolbar {
        return binding.phoneConfirmToolbar.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.v(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // binding must be assigned before initToolBar, because getBindingToolbar reads the
        // lateinit field and would throw otherwise.
        binding = ActPhoneConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolBar()

        val viewState = viewModel.phoneConfirmViewState
        // LiveData re-delivers the latest state to a new observer, for example after rotation, so
        // updateViewState must tolerate the same state arriving again.
        viewState.observe(this) {
            updateViewState(it)
        }
    }

    private fun updateViewState(viewState: PhoneConfirmViewState) {
        Log.v(TAG, "ViewState: ${viewState}")
        when(viewState) {
            // Only hides the container; the current fragment stays attached and reappears when a
            // later state makes the container visible.
            PhoneConfirmViewState.Loading -> {
                binding.phoneConfirmContainer.isVisible = false
            }
            PhoneConfirmViewState.PhoneEnter -> {
                binding.phoneConfirmContainer.isVisible = true
                // The tag must equal the simpleName, because switchToFragment tags each fragment
                // with frg.javaClass.simpleName.
                if (isFragmentNotActive(PhoneEnterFragment::class.java.simpleName)) {
                    switchToFragment(PhoneEnterFragment.newInstance())
                }
            }
            PhoneConfirmViewState.CodeSend -> {
                binding.phoneConfirmContainer.isVisible = true
                if (isFragmentNotActive(CodeSendFragment::class.java.simpleName)) {
                    switchToFragment(CodeSendFragment.newInstance())
                }
            }
            PhoneConfirmViewState.CodeCheck -> {
                binding.phoneConfirmContainer.isVisible = true
                if (isFragmentNotActive(CodeCheckFragment::class.java.simpleName)) {
                    switchToFragment(CodeCheckFragment.newInstance())
                }
            }
            PhoneConfirmViewState.PhoneCall -> {
                binding.phoneConfirmContainer.isVisible = true
                if (isFragmentNotActive(PhoneCallFragment::class.java.simpleName)) {
                    switchToFragment(PhoneCallFragment.newInstance())
                }
            }
            PhoneConfirmViewState.PhoneConfirmed -> {
                binding.phoneConfirmContainer.isVisible = true
                if (isFragmentNotActive(PhoneConfirmedFragment::class.java.simpleName)) {
                    switchToFragment(PhoneConfirmedFragment.newInstance())
                }
            }
            PhoneConfirmViewState.ConfirmFailed -> {
                binding.phoneConfirmContainer.isVisible = true
                if (isFragmentNotActive(PhoneConfirmFailedFragment::class.java.simpleName)) {
                    switchToFragment(PhoneConfirmFailedFragment.newInstance())
                }
            }

            PhoneConfirmViewState.Congratulations -> {
                binding.phoneConfirmContainer.isVisible = true
                if (isFragmentNotActive(PhoneCongratulationsFragment::class.java.simpleName)) {
                    switchToFragment(PhoneCongratulationsFragment.newInstance())
                }
            }

        }
    }

    /**
     * Hides the keyboard before super.onPause() so it does not stay open over whatever comes next.
     */
    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the activity, but super is still called and its result is returned.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back closes the whole flow instead of stepping to the previous fragment; the transactions
     * are never added to a back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Changes the navigation icon of the toolbar set as the action bar in initToolBar; resId is a
     * drawable resource id.
     */
    fun setToolbarIcon(resId: Int) {
        getBindingToolbar().setNavigationIcon(resId)
    }

    private fun switchToFragment(frg: Fragment) {
        hideKeyboard()

        // commit() runs asynchronously, so findFragmentByTag may not find the new fragment until
        // the transaction executes. There is no addToBackStack, so each step replaces the previous
        // one.
        supportFragmentManager.beginTransaction().replace(R.id.phoneConfirmContainer, frg, frg.javaClass.simpleName).commit()
    }


    private fun isFragmentNotActive(tag: String): Boolean {
        val frg = supportFragmentManager.findFragmentByTag(tag)

        // A missing fragment and one that is present but not visible both count as not active. For
        // example, if CodeSend arrives while PhoneEnterFragment is shown,
        // findFragmentByTag("CodeSendFragment") returns null, this returns true, and a replace
        // follows.
        return !(frg?.isVisible ?: false)
    }

    private fun initToolBar() {
        setSupportActionBar(getBindingToolbar())

        supportActionBar?.apply {
            // Shows the up arrow, whose clicks arrive as android.R.id.home in
            // onOptionsItemSelected.
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.phone_confirm_title)
        }
    }


}
