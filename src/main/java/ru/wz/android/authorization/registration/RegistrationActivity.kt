/*
 * Collects a name for an email fixed by the previous screen and registers it. The optional role
 * from the intent goes to the view model's assisted factory. Each name edit clears the field error
 * and is passed to setName; the register button sends the trimmed name and the subscribe flag. The
 * view model answers through viewState, nameErrorState and navigation, and the
 * accepted-registration dialog's result opens the login sheet.
 */
package ru.wz.android.authorization.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import ru.wz.android.authorization.loginNew.LoginBottomSheetDialogFragment
import ru.wz.android.authorization.loginOrRegistration.authApiCodeErrorString
import ru.wz.android.authorization.registrationNew.RegistrationAcceptedDialog
import ru.wz.android.databinding.ActRegistrationBinding
import ru.wz.android.home.HomeActivity
import ru.wz.android.mvp.BaseActivity
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.utils.extensions.byClass.hideInputError
import ru.wz.android.utils.extensions.byClass.showInputError
import ru.wz.android.utils.extensions.byClass.updateText

/**
 * Registration by the email entered on the login-or-registration screen: the user gives a name.
 *
 * [isEmployer] (nullable) is the role chosen before; it decides how home is opened.
 */
@AndroidEntryPoint(BaseActivity::class)
class RegistrationActivity : Hilt_RegistrationActivity<INavigator>() {

    /**
     * Set in onCreate before any listener or observer can touch it.
     */
    private lateinit var binding: ActRegistrationBinding

    /**
     * Three-valued: start(ctx) puts no extra and gives null, while start(ctx, false) gives false.
     * The false default is never used, because the extra is checked first.
     */
    private val isEmployer: Boolean? by lazy {
        if (intent.hasExtra(IS_EMPLOYER)) intent.getBooleanExtra(IS_EMPLOYER, false) else null
    }

    /**
     * The creation callback runs only when the view model is first built, so isEmployer reaches
     * the factory once.
     */
    private val viewModel: RegistrationActivityViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<RegistrationActivityViewModel.Factory> { factory ->
                factory.create(isEmployer)
            }
        }
    )

    /**
     * This screen has no toolbar; it uses its own back button.
     */
    override fun getBindingToolbar(): Toolbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Makes the links in the legal text react to taps.
        binding.registrationLegalTV.movementMethod = LinkMovementMethod()
        binding.registrationBackBtn.setOnClickListener { finish() }
        // The email comes from the previous screen, so changing it means going back there.
        binding.registrationEmailChangeBtn.setOnClickListener { finish() }
        // The field only displays the email; it cannot be edited here.
        binding.registrationEmailET.isEnabled = false

        binding.registrationNameET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Runs on every change. setName gets the raw text and register gets the trimmed one: "
            // Ann " goes to setName as is and to register as "Ann".
            override fun afterTextChanged(s: Editable?) {
                binding.registrationNameET.hideInputError()
                viewModel.setName(s.toString())
            }
        })

        // The subscribe checkbox is read at the moment of the tap, not tracked while it changes.
        binding.registrationRegisterBtn.setOnClickListener {
            viewModel.register(
                binding.registrationNameET.text.toString().trim(),
                binding.registrationSubscribeCheckbox.isChecked
            )
        }

        viewModel.viewState.observe(this, ::updateViewState)
        // The view model sends a string resource id; it is resolved here and shown on the name
        // field.
        viewModel.nameErrorState.observe(this) { errorRes ->
            binding.registrationNameET.showInputError(getString(errorRes))
        }
        viewModel.navigation.observe(this, ::navigate)

        // Closing the accepted-registration dialog leads to login with the registered email.
        supportFragmentManager.setFragmentResultListener(RegistrationAcceptedDialog.RESULT_KEY_CONFIRMED, this) { _, bundle ->
            LoginBottomSheetDialogFragment.showOrCreateBottomSheet(
                supportFragmentManager, bundle.getString(RegistrationAcceptedDialog.RESULT_KEY_EMAIL))
        }
    }

    private fun updateViewState(viewState: RegistrationActivityViewState) {
        when (viewState) {
            is RegistrationActivityViewState.Loading -> {
                // Loading shows progress and blocks a second register tap; the main group is left
                // as it is.
                binding.registrationProgress.visibility = View.VISIBLE
                binding.registrationRegisterBtn.isEnabled = false
            }
            is RegistrationActivityViewState.State -> {
                binding.registrationProgress.visibility = View.GONE
                // The main group is shown on State only; Loading and Error do not change its
                // visibility.
                binding.registrationMainGroup.visibility = View.VISIBLE
                binding.registrationRegisterBtn.isEnabled = true
                binding.registrationEmailET.updateText(viewState.email)
                binding.registrationNameET.updateText(viewState.name)
            }
            is RegistrationActivityViewState.Error -> {
                binding.registrationProgress.visibility = View.GONE
                // The button is enabled again after an error so the user can retry.
                binding.registrationRegisterBtn.isEnabled = true
                // The error code is turned into text by authApiCodeErrorString.
                Toast.makeText(this, resources.authApiCodeErrorString(viewState.code), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun navigate(navigation: RegistrationNavigationState) {
        when (navigation) {
            is RegistrationNavigationState.ShowLogin ->
                LoginBottomSheetDialogFragment.showOrCreateBottomSheet(
                    supportFragmentManager, navigation.email, navigation.autoLogin)
            is RegistrationNavigationState.ShowEmailRegisterSuccessDialog ->
                RegistrationAcceptedDialog.newInstance(navigation.email)
                    .show(supportFragmentManager, RegistrationAcceptedDialog.TAG)
            is RegistrationNavigationState.Finish -> finish()
            is RegistrationNavigationState.GoHome -> goHome(navigation.isEmployer)
        }
    }

    private fun goHome(isEmployer: Boolean?) {
        // Ignores a GoHome that arrives after finishing has begun, so home is not started twice.
        if (isFinishing) return
        // A known role opens home the onboarding way for that role. Null falls back to the plain
        // home intent.
        val intent = isEmployer
            ?.let { HomeActivity.openFromOnboarding(applicationContext, it) }
            ?: HomeActivity.createIntent(this)
        // Clears the whole task so Back from home does not return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        finish()
        startActivity(intent)
    }

    companion object {
        /**
         * Extra key shared by start and isEmployer.
         */
        private const val IS_EMPLOYER = "is_employer"

        /**
         * The role extra is put only for a non-null [isEmployer], so null reaches the screen as
         * null.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, isEmployer: Boolean? = null) {
            // @JvmOverloads gives Java callers both start(context) and start(context, isEmployer).
            val intent = Intent(context, RegistrationActivity::class.java)
            isEmployer?.let { intent.putExtra(IS_EMPLOYER, it) }
            context.startActivity(intent)
        }
    }
}
