/*
 * Shows a bottom sheet where the user enters an email to receive a login code, or signs in through
 * a social network. Clicks and the enter key validate the email and pass it to LoginViewModel. The
 * fragment then reacts to three LiveData streams: navigation (captcha dialog or dismiss),
 * viewState (button enabling) and loginCodeSendState (code screen, blocked-email screen, error
 * toast or social error sheet). A captcha answer returns through the child fragment manager's
 * result listener and is sent on with requestLoginCode. setLoginEnabled switches the buttons off
 * while a request runs; most error branches and onResume switch them back on.
 */
package ru.wz.android.authorization.loginNew

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.authorization.social.SocialNetworkConnectBottomSheet
import ru.wz.android.R
import ru.wz.android.authorization.EmailValidator
import ru.wz.android.authorization.blockedEmail.BlockedEmailActivity
import ru.wz.android.authorization.captcha.CaptchaDialogFragment
import ru.wz.android.authorization.loginNew.authCode.AuthCodeActivity
import ru.wz.android.authorization.registrationNew.RegistrationBottomSheetDialogFragment
import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.authorization.welcomeScreenNew.AuthSocialErrorBottomSheet
import ru.wz.android.databinding.FragBsdLoginBinding
import ru.wz.android.shared.WebViewActivity
import ru.wz.android.utils.delegates.FragmentArgumentDelegate
import ru.wz.android.utils.extensions.byClass.doOnEnterKey
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@AndroidEntryPoint(SocialNetworkConnectBottomSheet::class)
class LoginBottomSheetDialogFragment: Hilt_LoginBottomSheetDialogFragment() {
    companion object {
        val TAG: String = "LoginBottomSheetDialogFragment"

        /**
         * Reuses a sheet already registered under TAG, so repeated calls don't stack sheets. When
         * one is found, its own arguments stay in place and the email and autoLogin passed here
         * are ignored. show is skipped if the sheet is already added.
         */
        fun showOrCreateBottomSheet(
            fragmentManager: FragmentManager,
            email: String?,
            autoLogin: Boolean = false,
        ) {
            var fragment = findBottomSheet(fragmentManager)

            if (fragment == null) {
                fragment = newInstance(email, autoLogin)
            }

            if (!fragment.isAdded) {
                fragment.show(fragmentManager, TAG)
            }
        }

        /**
         * Both values go through the delegated properties before the fragment is shown, so
         * onViewCreated can read them.
         */
        private fun newInstance(login: String?, autoLogin: Boolean): LoginBottomSheetDialogFragment {
            return LoginBottomSheetDialogFragment().apply {
                this.login = login
                this.autoLogin = autoLogin
            }
        }

        fun findBottomSheet(fragmentManager: FragmentManager): LoginBottomSheetDialogFragment? {
            // Returns null when no fragment carries TAG in this manager.
            return fragmentManager.findFragmentByTag(TAG) as LoginBottomSheetDialogFragment?
        }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView. The binding getter below
     * throws outside that window.
     */
    private var _binding: FragBsdLoginBinding? = null

    private val viewModel: LoginViewModel by viewModels()

    private val binding get() = _binding!!

    var login: String? by FragmentArgumentDelegate()
    /**
     * Nullable, so a missing argument counts as false: the check in onViewCreated compares with
     * true.
     */
    var autoLogin: Boolean? by FragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragBsdLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Every dismiss in this class goes through here, so the keyboard is hidden before the sheet
     * closes.
     */
    override fun dismissAllowingStateLoss() {
        hideKeyboard()
        super.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.loginClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.loginETLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Any edit clears the error that onErrorIncorrectEmail put on the field.
            override fun afterTextChanged(s: Editable?) {
                binding.loginETLogin.hideInputError()
            }
        })

        binding.loginForgotEmailTV.setOnClickListener {
            WebViewActivity.start(requireContext(), viewModel.forgotEmailURL, R.string.login_forgot_email)
        }

        binding.loginBtnLogin.setOnClickListener {
            val email = binding.loginETLogin.text.toString().trim()

            if (EmailValidator.isEmailValid(email)) {
                // Disabling first keeps a second tap from sending another request. The state
                // observers below enable the buttons again.
                setLoginEnabled(false)
                viewModel.login(email)
            } else {
                onErrorIncorrectEmail()
            }
        }

        // The enter key reuses the click path, so the same validation applies.
        binding.loginETLogin.doOnEnterKey {
            binding.loginBtnLogin.callOnClick()
        }

        // Runs on the first view creation only, not when restored from saved state. Auto-login only
        // happens with a non-empty email, and it skips the local EmailValidator check.
        if (savedInstanceState == null) login?.takeIf { it.isNotEmpty() }?.let {
            binding.loginETLogin.setText(it)

            if (autoLogin == true)
                viewModel.login(login!!)
        }

        // Observers are bound to the view lifecycle, so they stop in onDestroyView together with
        // the binding.
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is LoginBottomSheetDialogNavigation.ShowCaptcha -> showCaptcha(it.captchaGet, it.captchaId)
                is LoginBottomSheetDialogNavigation.Finish -> dismissAllowingStateLoss()
            }
        }

        viewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is LoginViewState.Loading -> setLoginEnabled(false)
                is LoginViewState.State -> setLoginEnabled(true)
                is LoginViewState.ErrorEmptySocialEmail -> {
                    setLoginEnabled(true)
                    Toast.makeText(context, R.string.login_social_email_not_bind, Toast.LENGTH_LONG).show()
                }
            }

        }

        viewModel.loginCodeSendState.observe(viewLifecycleOwner) {
            when (it) {
                is LoginCodeSendState.Success -> {
                    // Buttons stay disabled here. onResume enables them again when the user
                    // returns to this sheet.
                    AuthCodeActivity.start(
                        context,
                        it.email,
                        it.method,
                        it.seconds_to_resend,
                        it.captcha,
                        it.captchaId,
                        it.resend_method
                    )
                }
                is LoginCodeSendState.Error -> {
                    Toast.makeText(context, getString(R.string.account_confirm_error, it.errorCode), Toast.LENGTH_LONG).show()
                    setLoginEnabled(true)
                }
                is LoginCodeSendState.UserBanned -> {
                    Toast.makeText(context, R.string.login_error_auth_account_blocked, Toast.LENGTH_LONG).show()
                    setLoginEnabled(true)

                }
                is LoginCodeSendState.AccountDeactivated -> {
                    Toast.makeText(context, R.string.login_error_auth_account_inactive, Toast.LENGTH_LONG).show()
                    setLoginEnabled(true)
                }
                is LoginCodeSendState.EmailIsBlocked -> {
                    // A null or empty email gives a toast and re-enables the buttons. Otherwise
                    // BlockedEmailActivity opens with that email, and the buttons wait for
                    // onResume.
                    if(it.email.isNullOrEmpty()) {
                        Toast.makeText(context, R.string.blocked_email_change_description, Toast.LENGTH_LONG).show()
                        setLoginEnabled(true)
                    }else BlockedEmailActivity.start(context, it.email)
                }
                is LoginCodeSendState.CaptchaWrong -> {
                    Toast.makeText(context, R.string.captcha_needed, Toast.LENGTH_LONG).show()
                    setLoginEnabled(true)
                }
                is LoginCodeSendState.UnknownError -> {
                    Toast.makeText(context, R.string.login_error_unknown, Toast.LENGTH_LONG).show()
                    setLoginEnabled(true)
                }
                is LoginCodeSendState.SocialLoginError -> {
                    // The error sheet goes on the parent manager, so it outlives this sheet. Its
                    // callback dismisses this sheet first, then shows the registration sheet on
                    // the same parent manager.
                    AuthSocialErrorBottomSheet.newInstance {
                        dismissAllowingStateLoss()
                        RegistrationBottomSheetDialogFragment.showOrCreateBottomSheet(
                            parentFragmentManager)
                    }.show(parentFragmentManager, AuthSocialErrorBottomSheet.TAG)
                }
            }
        }


        // The network id string is passed unchanged to onLogin.
        binding.loginGoogleButton.setOnClickListener { onLogin("Google+") }
        binding.loginFBButton.visibility = View.GONE

        // Result of the captcha dialog: either cancelled or a code to retry the login request with
        childFragmentManager.setFragmentResultListener(CaptchaDialogFragment.REQUEST_KEY, this) { _: String, bundle: Bundle ->
            if (bundle.getBoolean(CaptchaDialogFragment.RESULT_CANCELLED)) {
                setLoginEnabled(true)
                return@setFragmentResultListener
            }

            // Both values are read as nullable strings and passed on unchanged, even when a key is
            // absent from the bundle.
            val captcha = bundle.getString(CaptchaDialogFragment.RESULT_CAPTCHA_CODE)
            val captchaId = bundle.getString(CaptchaDialogFragment.RESULT_CAPTCHA_ID)
            // The buttons remain disabled while this retried request runs; the state observers
            // enable them again.
            viewModel.requestLoginCode(captcha,captchaId)
        }
    }

    /**
     * The token reaches the view model before clearSession is called.
     */
    override fun onSocialNetworkLoginSuccess(networkId: String, accessToken: AccessToken) {
        viewModel.socialTokenReceived(networkId, accessToken)
        clearSession()
    }

    override fun onSocialNetworkLogout(networkId: String) {}

    // The Facebook button is hidden, so this handler is not attached
    private fun onFacebookClick(view: View) {
        onLogin("Facebook")
    }

    /**
     * Also toggles the hidden Facebook button, so all three buttons share one enabled state.
     */
    private fun setLoginEnabled(isEnabled: Boolean) {
        binding.loginBtnLogin.isEnabled = isEnabled
        binding.loginGoogleButton.isEnabled = isEnabled
        binding.loginFBButton.isEnabled = isEnabled
    }


    fun showCaptcha(captchaGet: String, captchaId: String) {
        // showNow adds the dialog at once to this sheet's child manager. Its result therefore
        // reaches the listener registered on childFragmentManager in onViewCreated.
        CaptchaDialogFragment.newInstance(captchaGet, captchaId).showNow(childFragmentManager, TAG)
    }


    fun onErrorIncorrectEmail() {
        binding.loginETLogin.showInputError(getString(R.string.login_error_bad_email))
    }

    /**
     * Hides the keyboard when another screen, such as AuthCodeActivity, covers this sheet.
     */
    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    /**
     * Re-enables the buttons when the user comes back, which covers the branches above that leave
     * them disabled.
     */
    override fun onResume() {
        super.onResume()
        setLoginEnabled(true)
    }
}
