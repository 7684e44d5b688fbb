/*
 * Hosts the onboarding pager for the role passed in the start intent. The role flag goes to the
 * view model's assisted factory. The view model then drives the screen through viewState, which
 * toggles the buttons and sets up the pager and indicator, and through navigation, which opens
 * login, registration, the accepted dialog or home. Button clicks and page swipes go back to the
 * view model. The result of the accepted-registration dialog opens the login sheet directly.
 */
package ru.wz.android.authorization.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.R
import ru.wz.android.authorization.loginNew.LoginBottomSheetDialogFragment
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationActivity
import ru.wz.android.authorization.registrationNew.RegistrationAcceptedDialog
import ru.wz.android.authorization.registrationNew.RegistrationBottomSheetDialogFragment
import ru.wz.android.databinding.ActOnboardingBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator

/**
 * Onboarding pages for a customer or a freelancer, with login and registration buttons.
 */
@AndroidEntryPoint(BaseActivity::class)
class OnboardingBaseActivity : Hilt_OnboardingBaseActivity<INavigator>() {

    /**
     * Set in onCreate; getBindingToolbar and the observers must not read it before inflation.
     */
    private lateinit var binding: ActOnboardingBinding

    /**
     * Read lazily from the extra. A missing extra counts as false.
     */
    private val isCustomer: Boolean by lazy { intent.getBooleanExtra(ARG_IS_CUSTOMER, false) }

    /**
     * The creation callback is used only when the view model is first built, so isCustomer is read
     * once and a recreated activity reuses the existing view model.
     */
    private val viewModel: OnboardingViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OnboardingViewModel.Factory> { factory ->
                factory.create(isCustomer)
            }
        }
    )

    /**
     * The toolbar comes from the included toolbar layout inside the screen binding.
     */
    override fun getBindingToolbar(): Toolbar = binding.includeToolbar.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActOnboardingBinding.inflate(layoutInflater)
        // The layout is inflated and set before any listener or observer touches the binding.
        setContentView(binding.root)

        binding.onboardingBackButton.setOnClickListener { finish() }
        binding.onboardingLoginButton.setOnClickListener { viewModel.onLoginClicked() }
        binding.onboardingRegistration.setOnClickListener { viewModel.onRegistrationClicked() }

        // Swipes report the page to the view model. The check before setCurrentItem below stops
        // the echo: after a swipe to page 2, a State with currentPosition 2 finds the pager
        // already there and does nothing.
        binding.onboardingPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }
        })

        // The accepted-registration dialog reports its closing with the registered email.
        supportFragmentManager.setFragmentResultListener(RegistrationAcceptedDialog.RESULT_KEY_CONFIRMED, this) { _, bundle ->
            LoginBottomSheetDialogFragment.showOrCreateBottomSheet(
                supportFragmentManager, bundle.getString(RegistrationAcceptedDialog.RESULT_KEY_EMAIL))
        }

        // Both observers are bound to this activity's lifecycle, so they stop when it is
        // destroyed.
        viewModel.viewState.observe(this, ::updateViewState)
        viewModel.navigation.observe(this, ::navigate)
    }

    private fun updateViewState(viewState: OnboardingViewState) {
        when (viewState) {
            is OnboardingViewState.Loading -> {
                // While loading, neither button can start a second flow.
                binding.onboardingLoginButton.isEnabled = false
                binding.onboardingRegistration.isEnabled = false
            }
            is OnboardingViewState.State -> {
                binding.onboardingLoginButton.isEnabled = true
                binding.onboardingRegistration.isEnabled = true

                // The adapter and indicator are created only on the first State. Later States keep
                // that adapter, so a different pagesList reaches only the indicator, through
                // updatePoints.
                var adapter = binding.onboardingPager.adapter as OnboardingPagerAdapter?
                if (adapter == null) {
                    adapter = OnboardingPagerAdapter(this, viewState.pagesList)
                    binding.onboardingPager.adapter = adapter
                    binding.onboardingIndicator.init(viewState.pagesList)
                }
                adapter.setNavigationDirections(viewState.navigationDirections)
                if (binding.onboardingPager.currentItem != viewState.currentPosition) {
                    // Jumps without animation when the view model moves the page itself.
                    binding.onboardingPager.setCurrentItem(viewState.currentPosition, false)
                }
                binding.onboardingIndicator.updatePoints(viewState.pagesList, viewState.currentPosition)
            }
        }
    }

    private fun navigate(navigation: OnboardingNavigationViewState) {
        when (navigation) {
            is OnboardingNavigationViewState.ShowRegistration ->
                RegistrationBottomSheetDialogFragment.showOrCreateBottomSheet(supportFragmentManager)
            is OnboardingNavigationViewState.ShowLogin -> {
                // The toast comes before the login sheet and only when the navigation asks for it.
                if (navigation.showEmailRegisterMessage) {
                    Toast.makeText(this, R.string.registration_email_success_info_title, Toast.LENGTH_LONG).show()
                }
                LoginBottomSheetDialogFragment.showOrCreateBottomSheet(
                    supportFragmentManager, navigation.email, navigation.autoLogin)
            }
            is OnboardingNavigationViewState.ShowEmailRegisterSuccessDialog ->
                RegistrationAcceptedDialog.newInstance(navigation.email)
                    .show(supportFragmentManager, RegistrationAcceptedDialog.TAG)
            is OnboardingNavigationViewState.ShowLoginOrRegistration ->
                LoginOrRegistrationActivity.start(this, navigation.isCustomer)
            is OnboardingNavigationViewState.GoHome -> goHome(navigation.isCustomer)
        }
    }

    private fun goHome(isCustomer: Boolean) {
        // A second GoHome that arrives while finishing is ignored, so home is not started twice.
        if (isFinishing) return
        val intent = HomeActivity.openFromOnboarding(applicationContext, isCustomer)
        // The whole sign-in stack is dropped, so Back from home does not come back here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The activity finishes first; the cleared new task then holds only home.
        finish()
        startActivity(intent)
    }

    companion object {
        /**
         * Intent extra key for the role; start writes it and isCustomer reads it.
         */
        private const val ARG_IS_CUSTOMER = "arg_is_customer"

        /**
         * Callers choose the role here; the pages and view model follow it.
         */
        fun start(context: Context, isCustomer: Boolean) {
            context.startActivity(
                Intent(context, OnboardingBaseActivity::class.java)
                    .putExtra(ARG_IS_CUSTOMER, isCustomer)
            )
        }
    }
}
