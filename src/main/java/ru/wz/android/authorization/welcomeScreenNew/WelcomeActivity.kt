/*
 * Runs the welcome screen: it shows onboarding counters supplied by WelcomeViewModel, routes the
 * login, customer and freelancer buttons, and handles a required app update. onCreate inflates the
 * binding, wires the click listeners and subscribes to four LiveData streams. viewState feeds
 * updateViewState, navigation opens Home or the login or registration screens, appVersionState
 * starts the update flow, and toastState shows messages. Counters are requested from onResume,
 * from the maintenance delegate's callback and from any button pressed before they are ready. Each
 * State render and each layout growth re-centres the background photo.
 */
package ru.wz.android.authorization.welcomeScreenNew

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.authorization.social.SocialNetworkConnectActivity
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.authorization.loginNew.LoginBottomSheetDialogFragment
import ru.wz.android.authorization.loginOrRegistration.LoginOrRegistrationActivity
import ru.wz.android.authorization.onboarding.OnboardingBaseActivity
import ru.wz.android.authorization.registrationNew.RegistrationBottomSheetDialogFragment
import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.data.authorization.models.AppVersionNotSupportedResult
import ru.wz.android.databinding.ActWelcomeBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.shared.status.ServerMaintenanceActivityDelegate
import ru.wz.android.utils.extensions.byClass.activityChangeAnimation
import ru.wz.android.utils.extensions.byClass.getCountStringForOnboarding
import ru.wz.android.utils.extensions.byClass.getQuantityStringByAppLang
import ru.wz.android.utils.extensions.byClass.goToMarket
import ru.wz.android.utils.extensions.byClass.snackbarAdjustHeight
import ru.wz.android.utils.extensions.byFunction.getDp
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

/**
 * The social network callbacks overridden at the end of the class come from the
 * SocialNetworkConnectActivity base given here.
 */
@AndroidEntryPoint(SocialNetworkConnectActivity::class)
class WelcomeActivity : Hilt_WelcomeActivity<INavigator>() {

    /**
     * Assigned in onCreate before any listener or observer is registered, so every later use finds
     * it initialised.
     */
    private lateinit var binding: ActWelcomeBinding

    private val viewModel: WelcomeViewModel by viewModels()

    /**
     * Request code passed to startUpdateFlowForResult for the immediate Play update flow.
     */
    private val ACTIVITY_REQUEST_IN_APP_UPDATE = 6830

    companion object {
        private val TAG = "WelcomeActivity"
        const val ARG_NEED_UPDATE = "arg_need_update"

        @JvmOverloads
        fun startIntent(context: Context, needUpdate: Boolean = false) = Intent(context, WelcomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra(ARG_NEED_UPDATE, needUpdate)
        }
    }

    override fun getBindingToolbar(): Toolbar = binding.welcomeToolbar.toolbar

    /**
     * The isFinishing guard stops a second GoHome event from starting Home twice. The intent is
     * started from applicationContext, so NEW_TASK is required, and CLEAR_TASK removes this screen
     * from the back stack.
     */
    private fun goHome() {

        if (isFinishing) return
        Log.e(TAG, "goHome")
        finish()
        val intent = Intent(applicationContext, HomeActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        applicationContext.startActivity(intent)

        applicationContext.activityChangeAnimation()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A press before the screen is ready does not navigate. It shows this button's spinner,
        // disables the button and asks for counters, and a later State render re-enables all three
        // buttons.
        binding.welcomeLoginButton.setOnClickListener {
            if (isButtonsActive()) {
                viewModel.onLoginClicked()
            } else {
                binding.welcomeLoginButtonProgress.visibility = View.VISIBLE
                binding.welcomeLoginButton.isEnabled = false
                viewModel.loadOnboardingCountersIfNeeded()
            }
        }

        binding.welcomeCustomerButton.setOnClickListener {
            if (isButtonsActive()) {
                OnboardingBaseActivity.start(this, true)
            } else {
                binding.welcomeCustomerButtonProgress.visibility = View.VISIBLE
                binding.welcomeCustomerButton.isEnabled = false
                viewModel.loadOnboardingCountersIfNeeded()
            }
        }

        binding.welcomeFreelancerButton.setOnClickListener {
            if (isButtonsActive()) {
                OnboardingBaseActivity.start(this, false)
            } else {
                binding.welcomeFreelancerButtonProgress.visibility = View.VISIBLE
                binding.welcomeFreelancerButton.isEnabled = false
                viewModel.loadOnboardingCountersIfNeeded()
            }
        }

        // Repositions the photo only when the top or bottom edge moved down, not on every layout
        // pass.
        binding.welcomeLayout.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->

            if (oldTop < top || oldBottom < bottom) {
                updateBackgroundPos()
            }

        }

        // Tapping a spinner is a retry path that calls the forced load instead of the if-needed
        // one.
        binding.welcomeLoginButtonProgress.setOnClickListener {
            viewModel.loadForcedOnboardingCounters()
        }

        binding.welcomeCustomerButtonProgress.setOnClickListener {
            viewModel.loadForcedOnboardingCounters()
        }

        binding.welcomeFreelancerButtonProgress.setOnClickListener {
            viewModel.loadForcedOnboardingCounters()
        }


        viewModel.viewState.observe(this, Observer {
            updateViewState(it)
        })

        viewModel.navigation.observe(this, Observer {
            Log.v(TAG, "Navigation state: $it")
            when (it) {
                is WelcomeNavigation.GoHome -> goHome()
                is WelcomeNavigation.OpenLoginOrRegistration -> LoginOrRegistrationActivity.start(this)
                is WelcomeNavigation.OpenLogin -> LoginBottomSheetDialogFragment.showOrCreateBottomSheet(
                    supportFragmentManager, null)
                is WelcomeNavigation.OpenRegistration -> RegistrationBottomSheetDialogFragment.showOrCreateBottomSheet(
                    supportFragmentManager)
            }
        })

        // Only AppVersionNotSupport reacts here, and every other result is ignored.
        viewModel.appVersionState.observe(this, Observer { state ->
            if (state is AppVersionNotSupportedResult.AppVersionNotSupport)  onUpdateNeeded()
        })

        viewModel.toastState.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_LONG).show()
        })

        // Links are checked on the launching intent here and again for each intent delivered to
        // onNewIntent.
        viewModel.checkForLinks(intent)

        // Counters are loaded only when the delegate reports that the resource is not empty.
        ServerMaintenanceActivityDelegate(this) { resourceEmpty ->
            if (!resourceEmpty) {
                viewModel.loadOnboardingCountersIfNeeded()
            }
        }
    }

    /**
     * Buttons act only while the toolbar is hidden and the view model reports that actions are
     * active.
     */
    private fun isButtonsActive() = !binding.welcomeToolbar.toolbar.isShown && viewModel.isActionsActive()

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.checkForLinks(intent)
    }

    fun updateViewState(viewState: WelcomeViewState) {
        Log.v(TAG, "Update state: $viewState")
        // State shows the info group, hides the spinner and the loading-button group, re-enables
        // the buttons and fills the titles. UpdateNeeded and Loading both hide the info group
        // behind the spinner, and UpdateNeeded also starts the update flow.
        when (viewState) {

            is WelcomeViewState.State -> {

                binding.welcomeInfoGroup.visibility = View.VISIBLE
                binding.welcomeProgress.visibility = View.GONE

                binding.welcomeLoadingButtonsGroup.visibility = View.GONE

                binding.welcomeLoginButton.isEnabled = true
                binding.welcomeFreelancerButton.isEnabled = true
                binding.welcomeCustomerButton.isEnabled = true

                // yearsSinceStart is passed twice, once to pick the plural form and once as the
                // format argument.
                binding.welcomeLifeTime.setTitle(getQuantityStringByAppLang(
                    R.plurals.start_life_time_title,
                    viewState.counters.yearsSinceStart,
                    viewState.counters.yearsSinceStart
                ))

                binding.welcomeUsersCount.setTitle(getString(
                    R.string.start_users_count_title,
                    formatCount(viewState.counters.freelancersCount)
                ))

                binding.welcomeOrdersCount.setTitle(
                    formatCount(viewState.counters.completedOrdersAllTime))

                updateBackgroundPos()
            }

            is WelcomeViewState.UpdateNeeded -> {
                binding.welcomeInfoGroup.visibility = View.GONE
                binding.welcomeProgress.visibility = View.VISIBLE
                onUpdateNeeded()
            }

            is WelcomeViewState.Loading -> {
                binding.welcomeInfoGroup.visibility = View.GONE
                binding.welcomeProgress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Centres the background photo vertically in the gap between the logo's bottom and
     * constraintLayout2's top, using screen coordinates. For example, with the logo top at 100,
     * its height 200, constraintLayout2 at 900 and a photo 400 tall, the margin is (900 - 100 -
     * 200 - 400) / 2 = 100. Any result below 16dp is raised to 16dp.
     */
    private fun updateBackgroundPos() {

        val loc1 = IntArray(2)

        binding.welcomeLogo.getLocationOnScreen(loc1)

        val loc2 = IntArray(2)

        binding.constraintLayout2.getLocationOnScreen(loc2)

        var y = loc2[1] - loc1[1] - binding.welcomeLogo.height

        // Reads intrinsicHeight from the drawable, so the photo view must have a drawable set.
        y -= binding.welcomeBackPhoto.drawable.intrinsicHeight

        y = y / 2

        if (y < 16.getDp()) {
            y = 16.getDp()
        }

        val p = binding.welcomeBackPhoto.layoutParams

        // The cast requires the parent to use MarginLayoutParams. Assigning the params back
        // triggers a new layout with the new top margin.
        with(p as ViewGroup.MarginLayoutParams) {
            setMargins(leftMargin, y, rightMargin, bottomMargin)
        }

        binding.welcomeBackPhoto.layoutParams = p

    }

    /**
     * Abbreviates with integer division, which truncates rather than rounds. 999 stays "999" and
     * 45,300 uses the thousands plural with 45. 3,450,000 gives count / 1000 = 3450, which is over
     * 999, and count / 1000000 = 3, which is not over 10, so the short form gets 34 / 10.0 = 3.4.
     * 25,000,000 uses the millions plural with 25. Counts below 1000, including negative ones, are
     * printed as they are.
     */
    private fun formatCount(count: Int): String {

        return if (count > 999) {
            if (count / 1000 > 999) {
                if (count / 1000000 > 10) {
                    getQuantityStringByAppLang(
                        R.plurals.millions_strings,
                        count / 1000000,
                        count / 1000000,
                    )
                } else {
                    getString(
                        R.string.millions_short_strings,
                        ((count / 100000) / 10.0f).getCountStringForOnboarding()
                    )
                }
            } else {
                getQuantityStringByAppLang(
                    R.plurals.thousand_strings,
                    count / 1000,
                    count / 1000,
                )
            }
        } else {
            return "${count}"
        }
    }
    /**
     * Tests skip Play and go straight to the snackbar. Otherwise an immediate update starts only
     * when an update is available or a developer-triggered update is already in progress. Every
     * other availability value, a failed info request and a failed flow launch all end in the
     * snackbar.
     */
    private fun onUpdateNeeded() {
        Log.v(TAG, "onUpdateNeeded()")
        if (WZApplication.isRunningTest()) {
            onUpdateNeededFallback()
        } else {
            val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(WZApplication.appContext)

            val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

                Log.i(TAG, "Update availability: ${appUpdateInfo.updateAvailability()}")

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    ||
                    appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {

                    try {
                        // Launching the flow can throw SendIntentException, which also falls back
                        // to the snackbar.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, ACTIVITY_REQUEST_IN_APP_UPDATE)
                    } catch (e: IntentSender.SendIntentException) {
                        onUpdateNeededFallback()
                    }
                } else {
                    onUpdateNeededFallback()
                }
            }
                .addOnFailureListener {
                    onUpdateNeededFallback()
                }
        }

    }

    private fun onUpdateNeededFallback() {

        // LENGTH_INDEFINITE keeps the prompt visible until it is dismissed, and its action opens
        // the store through goToMarket.
        Snackbar.make(binding.welcomeLayout, R.string.update_needed, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(R.string.update_button) {
                goToMarket()
            }
            addCallback(object : Snackbar.Callback() {
                override fun onShown(sb: Snackbar) {
                    super.onShown(sb)
                    // Height is adjusted in onShown, after the snackbar's view has been laid out.
                    sb.snackbarAdjustHeight()
                }
            })

            show()
        }
    }

    override fun onSocialNetworkLoginSuccess(networkId: String, accessToken: AccessToken) {

        // Forwards the token only when a login sheet is present, and otherwise the result is
        // dropped.
        LoginBottomSheetDialogFragment.findBottomSheet(supportFragmentManager)?.onSocialNetworkLoginSuccess(networkId, accessToken)

    }

    /**
     * Cancellation and logout need no handling on this screen.
     */
    override fun onSocialNetworkCancelled(networkId: String) {}

    override fun onSocialNetworkLogout(networkId: String) {}

    override fun onResume() {
        // The keyboard is hidden before super.onResume, and counters are requested on every
        // resume, with loadOnboardingCountersIfNeeded making that call.
        hideKeyboard()
        super.onResume()

        Log.v(TAG, "onResume(). OS version = ${Build.VERSION.SDK_INT}")

        viewModel.loadOnboardingCountersIfNeeded()
    }

}
