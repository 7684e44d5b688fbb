/*
 * Runs the blocked-email flow. It reads the email from the launching intent, passes it to a view
 * model built through an assisted factory, and asks that view model for the email change info.
 * View states that come back are shown either as a progress spinner or as one of four fragments in
 * the container. Error events are shown as long toasts.
 */
package ru.wz.android.authorization.blockedEmail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.mvp.BaseActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.authorization.blockedEmail.fragments.denied.EmailChangeDeniedFragment
import ru.wz.android.authorization.blockedEmail.fragments.enterCode.EnterCodeFragment
import ru.wz.android.authorization.blockedEmail.fragments.enterEmail.EnterEmailFragment
import ru.wz.android.authorization.blockedEmail.fragments.finished.EmailChangeFinishedFragment
import ru.wz.android.databinding.ActBlockedEmailBinding
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@AndroidEntryPoint(BaseActivity::class)
class BlockedEmailActivity : Hilt_BlockedEmailActivity<INavigator>() {

    private lateinit var binding: ActBlockedEmailBinding

    // The view model is created through its assisted factory with the email passed in the intent
    private val viewModel: BlockedEmailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<BlockedEmailViewModel.Factory> { factory ->
                factory.create(email!!)
            }
        }
    )

    val TAG: String = javaClass.simpleName

    var email: String? = null

    override fun getBindingToolbar(): Toolbar = binding.blockedEmailToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActBlockedEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This assignment must come before the first read of viewModel below, because the lazy
        // view model is built on that read and its factory asserts email is non-null.
        email = intent.getStringExtra(ARG_EMAIL)

        viewModel.viewState.observe(this, ::updateViewState)
        viewModel.viewStateShowErrorToast.observe(this, ::updateStateShowErrorToast)
        // This only sends the request. The answer arrives later through viewState, which starts as
        // Loading, so the spinner shows in the meantime.
        viewModel.getEmailChangeInfo()
    }

    /**
     * error is a string resource id posted by the view model, so the resource overload of makeText
     * resolves it.
     */
    private fun updateStateShowErrorToast(error: Int) {
        Toast.makeText(applicationContext, error, Toast.LENGTH_LONG).show()
    }

    /**
     * Every state except Loading first hides the spinner, then shows the matching fragment with
     * the login, or the phone and SMS flag, that the state carries.
     */
    private fun updateViewState(viewState: BlockedEmailViewState) {
        when (viewState) {
            is BlockedEmailViewState.Loading -> {
                onLoadingStart()
            }
            is BlockedEmailViewState.EnterEmail -> {
                onLoadingStop()
                switchToFragment(EnterEmailFragment.newInstance(viewState.login))
            }
            is BlockedEmailViewState.EmailChangeDenied -> {
                onLoadingStop()
                switchToFragment(EmailChangeDeniedFragment.newInstance(viewState.login))
            }
            is BlockedEmailViewState.EnterCode -> {
                onLoadingStop()
                switchToFragment(EnterCodeFragment.newInstance(viewState.phone, viewState.isSms))
            }
            is BlockedEmailViewState.EmailChangeFinished -> {
                onLoadingStop()
                switchToFragment(EmailChangeFinishedFragment())
            }
        }
    }

    /**
     * This shows the spinner and removes the container from layout, and onLoadingStop does the
     * reverse, so only one of the two is visible at a time.
     */
    override fun onLoadingStart() {
        super.onLoadingStart()
        binding.blockedEmailProgress.visibility = View.VISIBLE
        binding.blockedEmailContainer.visibility = View.GONE
    }

    override fun onLoadingStop() {
        super.onLoadingStop()
        binding.blockedEmailProgress.visibility = View.GONE
        binding.blockedEmailContainer.visibility = View.VISIBLE
    }

    /**
     * The tag is the fragment's class simple name, so if a fragment of that class is already
     * present it is kept with its old arguments. For example, a second EnterCode state with isSms
     * changed from false to true shows nothing new. The keyboard is hidden only when a replacement
     * happens.
     */
    private fun switchToFragment(frg: Fragment) {
        if (supportFragmentManager.findFragmentByTag(frg.javaClass.simpleName) == null) {
            hideKeyboard()
            supportFragmentManager.beginTransaction()
                .replace(R.id.blockedEmailContainer, frg, frg.javaClass.simpleName)
                .commit()
        }
    }

    override fun initToolbar() {
        setSupportActionBar(getBindingToolbar())
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
            it.setTitle(R.string.blocked_email_title)
        }
    }

    companion object {
        const val ARG_EMAIL = "ARG_EMAIL"

        @JvmStatic
        fun start(context: Context?, email: String) {
            val intent = Intent(context, BlockedEmailActivity::class.java)
                .putExtra(ARG_EMAIL, email)
            context?.startActivity(intent)
        }
    }
}
