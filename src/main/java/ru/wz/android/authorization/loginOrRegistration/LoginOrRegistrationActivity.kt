/*
 * Runs the screen where a user enters an email to log in or register, or signs in through Google.
 * Clicks and key presses go to LoginOrRegistrationViewModel. The activity observes the view
 * model's view state, email error, navigation and API error streams and reacts by toggling
 * progress, showing errors or opening the next screen. The optional isEmployer flag is read from
 * the launching intent and passed on to the registration and home screens. The captcha dialog's
 * result arrives through a fragment result listener, which sends it back to the view model
 * together with the current email.
 */
package ru.wz.android.authorization.loginOrRegistration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.authorization.social.SocialNetworkConnectActivity
import ru.wz.android.R
import ru.wz.android.authorization.blockedEmail.BlockedEmailActivity
import ru.wz.android.authorization.captcha.CaptchaDialogFragment
import ru.wz.android.authorization.loginNew.authCode.AuthCodeActivity
import ru.wz.android.authorization.registration.RegistrationActivity
import ru.wz.android.authorization.social.utils.AccessToken
import ru.wz.android.databinding.ActLoginOrRegistrationBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.shared.WebViewActivity
import ru.wz.android.utils.extensions.byClass.doOnEnterKey
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.hideKeyboard
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byClass.updateText

/**
 * Экран авторизации
 *
 * BY [isEmployer]
 *
 *  Если true - зарегистрировать как работодатель
 *  Если false - зарегистрировать как фрилансер
 */
@AndroidEntryPoint(SocialNetworkConnectActivity::class)
class LoginOrRegistrationActivity : Hilt_LoginOrRegistrationActivity<INavigator>() {

    /**
     * The return type is Nothing?, so this can only return null and the screen provides no toolbar
     * binding.
     */
    override fun getBindingToolbar(): Nothing? = null

    private val viewModel: LoginOrRegistrationViewModel by viewModels()
    private lateinit var binding:ActLoginOrRegistrationBinding
    /**
     * Holds three values: null means the starter passed no flag, and goHome then builds the plain
     * home intent instead of the onboarding one.
     */
    private var isEmployer: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // hasExtra is checked first because getBooleanExtra with default false could not tell an
        // absent extra from an explicit false.
        isEmployer = if (intent.hasExtra(IS_EMPLOYER)) {
            intent.getBooleanExtra(IS_EMPLOYER, false)
        } else {
            null
        }

        // Inflation must come before the listener and observer setup below, because every one of
        // them reads binding.
        binding = ActLoginOrRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginBackBtn.setOnClickListener {
            finish()
        }
        binding.loginGoogleBtn.setOnClickListener {
            onLogin("Google+")
        }
        binding.loginFBBtn.setOnClickListener(View.OnClickListener {
            onLogin("Facebook")
        })

        binding.loginNextBtn.setOnClickListener {
            onNextClicked()
        }
        // Pressing Enter in the email field takes the same path as the Next button.
        binding.loginEmailET.doOnEnterKey {
            onNextClicked()
        }
        binding.loginEmailET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            // Any edit to the email clears the error shown earlier, so a stale validation message
            // disappears as soon as the user types.
            override fun afterTextChanged(p0: Editable?) = binding.loginEmailET.hideInputError()
        })

        // подписываемся на изменения
        viewModel.viewState.observe(this) { updateViewState(it!!) }
        // The view model emits a string resource id, and it is resolved to text here.
        viewModel.emailErrorState.observe(this) { binding.loginEmailET.showInputError(getString(it)) }
        viewModel.navigation.observe(this) { updateNavigation(it) }
        viewModel.apiErrorState.observe(this) { showError(it) }

        // скроем кнопку FaceBook
        binding.loginFBBtn.visibility = View.GONE

        // обработаем реузльтат вызова диалога с капчей
        supportFragmentManager.setFragmentResultListener(CaptchaDialogFragment.REQUEST_KEY, this) { _, bundle ->
            val isCancelled = bundle.getBoolean(CaptchaDialogFragment.RESULT_CANCELLED)
            // If the dialog was cancelled, nothing is sent and the screen stays as it is.
            if (isCancelled) return@setFragmentResultListener
            val captchaCode = bundle.getString(CaptchaDialogFragment.RESULT_CAPTCHA_CODE)
            val captchaId = bundle.getString(CaptchaDialogFragment.RESULT_CAPTCHA_ID)
            // The email is read again when the result arrives and is trimmed the same way as in
            // onNextClicked, so both requests carry the same address.
            val email = binding.loginEmailET.text.toString().trim()
            // нажали далее с заполненым полем с email и капчей
            viewModel.onCaptchaEntered(email, captchaCode, captchaId)
        }
    }

    /**
     * The keyboard is hidden before pausing so it is not left open over the screen that opens
     * next.
     */
    override fun onPause() {
        binding.loginEmailET.hideKeyboard()
        super.onPause()
    }

    override fun onSocialNetworkLoginSuccess(networkId: String, accessToken: AccessToken) {
        // The social token goes to the view model first, and clearSession is called only after
        // that.
        viewModel.socialLogin(networkId, accessToken)
        clearSession()
    }

    private fun onNextClicked() = viewModel.onNextClicked(binding.loginEmailET.text.toString().trim())

    private fun updateViewState(viewState: LoginOrRegistrationViewState) {
        Log.v(TAG, "Updates state: $viewState")
        // Loading locks every input through showProgress, and State unlocks them through
        // hideProgress and then fills the form.
        when (viewState) {
            LoginOrRegistrationViewState.Loading -> showProgress() // показать ожидание
            is LoginOrRegistrationViewState.State -> {
                hideProgress() // скрыть ожидание

                // обработчик нажатия на ссылку "Не вижу письмо"
                binding.loginForgotEmailTV.setOnClickListener {
                    WebViewActivity.start(this, viewState.forgotEmailUrl, R.string.login_forgot_email)
                }
                // заполним email
                binding.loginEmailET.showKeyboard()
                binding.loginEmailET.updateText(viewState.email)
            }
        }
    }

    // обработка переходов
    private fun updateNavigation(navigationState: LoginOrRegistrationNavigationState) {
        Log.v(TAG, "Update navigation: $navigationState")
        when (navigationState) {
            is LoginOrRegistrationNavigationState.AuthCode -> { // переход на экран проверки кода
                AuthCodeActivity.start(
                    this,
                    navigationState.email,
                    navigationState.authMethod,
                    navigationState.secondsToResend,
                    navigationState.captcha,
                    navigationState.captchaId,
                    navigationState.resendMethod
                )
            }
            is LoginOrRegistrationNavigationState.Captcha -> { // покажем диалог с капчей
                // showNow adds the dialog right away, and its answer comes back through the
                // REQUEST_KEY listener registered in onCreate.
                CaptchaDialogFragment.newInstance(
                    captchaGet = navigationState.captchaGet,
                    captchaId = navigationState.captchaId
                ).showNow(supportFragmentManager, TAG)
            }
            is LoginOrRegistrationNavigationState.BlockedEmail -> { // переход на экран, если пользователь заблокирован
                BlockedEmailActivity.start(this, navigationState.email)
            }
            is LoginOrRegistrationNavigationState.Registration -> { // переход на экран регистрации
                // isEmployer is passed as it is, including null when the starter gave no flag.
                RegistrationActivity.start(this, isEmployer)
            }
            is LoginOrRegistrationNavigationState.GoHome -> {
                goHome()
            }
        }
    }

    /**
     * Отображает ошибку [errorCode] соответствующей строкой
     */
    private fun showError(errorCode: Int) {
        // The numeric API code is mapped to a message by authApiCodeErrorString and shown as a
        // long toast.
        Toast.makeText(this, resources.authApiCodeErrorString(errorCode), Toast.LENGTH_LONG).show()
    }

    /**
     * Переходить на главный экран
     */
    private fun goHome() {
        // For example, isEmployer = true gives openFromOnboarding(applicationContext, true), while
        // null falls back to createIntent(this).
        val intent = isEmployer
            ?.let { HomeActivity.openFromOnboarding(applicationContext, it) }
            ?: HomeActivity.createIntent(this)

        // NEW_TASK together with CLEAR_TASK makes home the root of a fresh task, so Back cannot
        // return to this login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finish()
        startActivity(intent)
    }

    // анимация, когда ждем выполнения запроса
    private fun showProgress() {
        // Every input is disabled so a second request cannot start while one is running;
        // hideProgress undoes exactly these five changes.
        binding.loginNextBtn.isEnabled = false
        binding.loginGoogleBtn.isEnabled = false
        binding.loginFBBtn.isEnabled = false
        binding.loginEmailET.isEnabled = false
        binding.loginProgress.visibility = View.VISIBLE
    }

    // скрыть анимация ожидания
    private fun hideProgress() {
        binding.loginNextBtn.isEnabled = true
        binding.loginGoogleBtn.isEnabled = true
        binding.loginFBBtn.isEnabled = true
        binding.loginEmailET.isEnabled = true
        binding.loginProgress.visibility = View.GONE
    }

    /**
     * A cancelled social login does nothing, and the screen stays ready for another attempt.
     */
    override fun onSocialNetworkCancelled(networkId: String) {
    }

    /**
     * Logout from a social network needs no action on this screen.
     */
    override fun onSocialNetworkLogout(networkId: String) {
    }

    companion object {
        // родительский тег
        val TAG = LoginOrRegistrationActivity::class.simpleName

        // метка "Регистрация как работодатель?"
        private const val IS_EMPLOYER = "is_employer"

        /**
         * Запускает [LoginOrRegistrationActivity] из [context]
         *
         * Если [isEmployer] не-null, он передается в экран через extra
         *
         * Если [isEmployer] == null - extra не добавляется
         */
        fun start(context: Context, isEmployer: Boolean? = null) {
            Log.v(TAG, "Start: isEmployer=$isEmployer")
            val intent = Intent(context, LoginOrRegistrationActivity::class.java)
            // The extra is added only for a non-null value, which lets the hasExtra check in
            // onCreate bring back null.
            isEmployer?.let { intent.putExtra(IS_EMPLOYER, it) }
            context.startActivity(intent)
        }
    }

}
