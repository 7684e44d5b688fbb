/*
 * Runs the screen where the user types a verification code sent by letter, SMS or phone call.
 * onCreate copies the launch extras into fields, and the view model factory reads those fields
 * when the view model is first used. Text edits, pastes and button taps go to the view model. Six
 * LiveData streams come back and drive the progress overlay, the resend caption, the error text
 * and which buttons are visible. The companion start method builds the launch intent and turns a
 * seconds countdown into an absolute unlock time.
 */
package ru.wz.android.authorization.loginNew.authCode

import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import dagger.hilt.android.AndroidEntryPoint
import ru.wz.android.mvp.interfaces.INavigator
import ru.wz.android.mvp.BaseActivity
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.wz.android.R
import ru.wz.android.authorization.AuthMethodEnum
import ru.wz.android.authorization.loginNew.authCode.enterPhone.AuthEnterPhoneFragment
import ru.wz.android.databinding.ActAuthCodeBinding
import ru.wz.android.utils.extensions.byClass.doOnEnterKey
import ru.wz.android.utils.extensions.byClass.openEmailApp
import ru.wz.android.utils.extensions.byClass.showKeyboard
import ru.wz.android.utils.extensions.byClass.toStringMinSec
import ru.wz.android.utils.extensions.byFunction.hideKeyboard

@AndroidEntryPoint(BaseActivity::class)
class AuthCodeActivity : Hilt_AuthCodeActivity<INavigator>() {
    /**
     * Public tag used for every Log call on this screen.
     */
    val TAG = this::class.java.simpleName

    private lateinit var binding : ActAuthCodeBinding

    /**
     * These launch parameters are set only in onCreate. They must be assigned before viewModel is
     * first touched, because the factory lambda reads them at that moment.
     */
    private var login: String? = null
    private var captcha: String? = null
    private var captchaId: String? = null
    private var authMethod: Int = 0
    private var resendMethod: Int = 0
    /**
     * Absolute wall-clock time in milliseconds. It stays -1 when the launching intent carries no
     * unlock time.
     */
    private var resendUnlockTime: Long = -1L

    override fun getBindingToolbar(): Toolbar? {
        return binding.include.toolbar
    }

    private fun setAuthCodeError(text :String) {
        // An empty string both clears and hides the error line, so callers pass "" to hide it.
        binding.authCodeError.visibility = if(text.isEmpty()) View.GONE else View.VISIBLE
        binding.authCodeError.text = text
    }

    private fun setAuthCodeCaption(text: String) {
        binding.authCodeCaption.visibility = if(text.isEmpty()) View.GONE else View.VISIBLE
        binding.authCodeCaption.text = text
    }

    /**
     * The popup is anchored to the PIN field and pastes the validated clipboard text.
     */
    private fun showInsertCodePopupMenu(pasteData : String) {
        val v = binding.authCodePin as View
        val popup = PopupMenu(this, v)

        popup.menuInflater.inflate(R.menu.popup_insert_menu, popup.menu)
        // The clicked item is ignored, so every entry in popup_insert_menu pastes. Setting the
        // text fires the TextWatcher, which reports the pasted code to the view model.
        popup.setOnMenuItemClickListener({ item: MenuItem? ->
            binding.authCodePin.setText(SpannableStringBuilder(pasteData))
            true
        })

        popup.show()
    }

    private fun updateViewState(viewState: AuthCodeViewState) {
        when(viewState) {
            is AuthCodeViewState.Loading -> {
                binding.authCodeProgressBG.visibility = View.VISIBLE
            }
            is AuthCodeViewState.LoadingAndCleanCode -> {
                binding.authCodeProgressBG.visibility = View.VISIBLE
                // Clearing the field also fires afterTextChanged with an empty string, so the view
                // model sees the reset code.
                binding.authCodePin.setText(null)
            }
            is AuthCodeViewState.State -> {
                binding.authCodeProgressBG.visibility = View.GONE
                // The enter-phone fragment lives in this container. A settled State always
                // collapses that panel before the explanatory text is refreshed.
                val f = binding.authCodeEnterPhoneContainer.getFragment<AuthEnterPhoneFragment>()
                f.hideView()

                updateAuthMethod(viewState.authMethod, viewState.login)
            }
            is AuthCodeViewState.Close -> {
                // The keyboard is hidden before finish so it does not linger over the screen
                // underneath.
                hideKeyboard(binding.authCodePin as View)
                finish()
            }
        }
    }

    private fun updateCaptionViewState(viewState: AuthCodeCaptionViewState) {
        Log.v(TAG, "Caption state: $viewState")
        when(viewState) {
            is AuthCodeCaptionViewState.Timer -> {
                // For example, 75 seconds becomes a Duration of 1 min 15 s, and toStringMinSec
                // formats it with the app resources.
                val timeLeft = viewState.secondsToResend.toDuration(DurationUnit.SECONDS).toStringMinSec(resources)
                setAuthCodeCaption(timeLeft)
            }
            is AuthCodeCaptionViewState.Hide -> {
                setAuthCodeCaption("")
            }
        }
    }

    private fun updateErrorViewState(viewState: AuthCodeErrorViewState) {
        Log.v(TAG, "Error state: $viewState")
        when(viewState) {
            is AuthCodeErrorViewState.Hide -> {
                setAuthCodeError("")
            }
            is AuthCodeErrorViewState.CodeError -> {
                // remainAttempts is inserted into the format string, so the user sees how many
                // tries are left.
                var errorText = resources.getString(R.string.auth_code_wrong_have_attempt, viewState.remainAttempts)
                setAuthCodeError(errorText)
            }
            is AuthCodeErrorViewState.ServerError -> {
                var errorText = resources.getString(R.string.login_error_server_error)
                setAuthCodeError(errorText)
            }
            is AuthCodeErrorViewState.EnterCountEnded -> {
                var errorText = resources.getString(R.string.phone_code_check_phone_enter_ended)
                setAuthCodeError(errorText)
            }
            is AuthCodeErrorViewState.NotActivated -> {
                var errorText = resources.getString(R.string.phone_code_check_not_activated)
                setAuthCodeError(errorText)
            }
        }
    }

    private fun updateNewCodeBtnViewState(viewState: AuthCodeNewCodeBtnViewState) {
        Log.v(TAG, "New code button state: $viewState")

        when(viewState) {
            is AuthCodeNewCodeBtnViewState.Hide -> {
                // The new-code and enter-phone buttons are never visible together. Hide removes
                // both of them.
                binding.authCodeNewCodeBtn.visibility = View.GONE
                binding.authCodeEnterPhoneBtn.visibility = View.GONE
            }
            is AuthCodeNewCodeBtnViewState.NewCode -> {
                binding.authCodeNewCodeBtn.visibility = View.VISIBLE
                binding.authCodeEnterPhoneBtn.visibility = View.GONE
            }
            is AuthCodeNewCodeBtnViewState.EnterPhone -> {
                binding.authCodeEnterPhoneBtn.visibility = View.VISIBLE
                binding.authCodeNewCodeBtn.visibility = View.GONE
            }
        }
    }

    private fun updateSendBtnViewState(viewState: AuthCodeSendBtnViewState) {
        when(viewState) {
            is AuthCodeSendBtnViewState.Hide -> {
                binding.authCodeSendBtn.visibility = View.GONE
                // Hide detaches the PIN field's key listener, while Show binds the Enter key to
                // sendCode. The keyboard can then submit only while the send button is offered.
                binding.authCodePin.setOnKeyListener(null)
            }
            is AuthCodeSendBtnViewState.Show -> {
                binding.authCodeSendBtn.visibility = View.VISIBLE
                binding.authCodePin.doOnEnterKey {
                    viewModel.sendCode()
                }
            }
        }
    }

    private fun updateEmailBtnViewState(viewState: AuthCodeEmailBtnViewState) {
        when(viewState) {
            is AuthCodeEmailBtnViewState.Hide -> {
                binding.authCodeEmailBtn.visibility = View.GONE
            }
            is AuthCodeEmailBtnViewState.Show -> {
                binding.authCodeEmailBtn.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The view model is created lazily on first access. The Hilt creation callback passes the
     * current field values to the assisted factory, so it sees whatever onCreate has stored by
     * then.
     */
    private val viewModel: AuthCodeViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AuthCodeViewModel.Factory> { factory ->
                factory.create(login, captcha, captchaId, authMethod, resendUnlockTime, resendMethod)
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActAuthCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        login = intent.getStringExtra(ARG_LOGIN)
        captcha = intent.getStringExtra(ARG_CAPTCHA)
        captchaId = intent.getStringExtra(ARG_CAPTCHA_ID)
        authMethod = intent.getIntExtra(ARG_AUTH_METHOD_SENT, 0)
        // A default of -1 marks a missing unlock time. The two method extras default to 0 when
        // absent.
        resendUnlockTime = intent.getLongExtra(ARG_RESEND_UNLOCK_TIME, -1)
        resendMethod = intent.getIntExtra(ARG_AUTH_METHOD_RESEND, 0)

        binding.authCodePin.addTextChangedListener( object:TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every change, typed or set in code, sends the full current text to the view model.
            override fun afterTextChanged(s: Editable?) {
                val code = s.toString()
                viewModel.codeChanged(code)
            }
        })

        // All branches of this long-click handler return false, so the event is never consumed and
        // the field's default long-press handling still runs.
        binding.authCodePin.isClickable = true
        binding.authCodePin.setOnLongClickListener{
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

            // Offer to paste only a plain-text clip that holds a complete code
            if (!clipboard.hasPrimaryClip()){
                Log.d(TAG, "onLongClick but no valid data ")
                return@setOnLongClickListener false
            } else if (!(clipboard.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) == true)) {
                Log.d(TAG, "onLongClick but no valid data ")
            } else {
                // Only the first clip item is read. The view model decides whether it is a
                // complete code before the paste menu is offered.
                val pasteData = clipboard.primaryClip?.getItemAt(0)?.text.toString()
                if (viewModel.isCodeFullyEntered(pasteData)) {
                    showInsertCodePopupMenu(pasteData)
                } else {
                    Log.d(TAG, "onLongClick but no valid numbers $pasteData")
                    return@setOnLongClickListener false
                }
            }
            return@setOnLongClickListener false
        }

        // Receives the phone picked in the enter-phone fragment under "RESULT_KEY". The value,
        // possibly null, goes to the view model, and then the panel is hidden.
        supportFragmentManager.setFragmentResultListener("RESULT_KEY", this) { _, bundle ->
            val phoneInt: String? = bundle.getString("RESULT_PHONE_SELECTED")
            viewModel.phoneChanged(phoneInt)

            val f = binding.authCodeEnterPhoneContainer.getFragment<AuthEnterPhoneFragment>()
            f.hideView()
        }

        binding.authCodeEmailBtn.setOnClickListener(){
            openEmailApp()
        }

        binding.authCodeEnterPhoneBtn.setOnClickListener() {
            val f = binding.authCodeEnterPhoneContainer.getFragment<AuthEnterPhoneFragment>()
            f.showView()
        }

        binding.authCodeNewCodeBtn.setOnClickListener {
            viewModel.requestNewCode()
        }

        binding.authCodeSendBtn.setOnClickListener() {
            viewModel.sendCode()
        }

        // Every observer uses this activity as lifecycle owner, so updates arrive only while it is
        // started and stop after it is destroyed.
        viewModel.viewState.observe(this) {
            updateViewState(it)
        }

        viewModel.newCodeBtnViewState.observe(this) {
            updateNewCodeBtnViewState(it)
        }

        viewModel.captionViewState.observe(this) {
           updateCaptionViewState(it)
        }

        viewModel.errorViewState.observe(this) {
            updateErrorViewState(it)
        }

        viewModel.codeSendBtnViewState.observe(this) {
            updateSendBtnViewState(it)
        }

        viewModel.emailBtnViewState.observe(this) {
            updateEmailBtnViewState(it)
        }

        // The view model is registered as a lifecycle observer of this activity, so it receives
        // the activity's lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    private fun updateAuthMethod(authMethod: Int, login: String?) {

        // A null login always selects the two-factor phone-call text, whatever the method.
        // Otherwise authMethod is matched against AuthMethodEnum ordinals, and a value that
        // matches none leaves the text unchanged.
        if(login == null) {
            binding.authCodeText.text = getString(R.string.auth_code_two_factor_text_phone_call)
        } else if (authMethod == AuthMethodEnum.Letter.ordinal) {
            val keyText = getString(R.string.auth_code_text_mail, login)
            // The letter texts contain HTML with the login inserted, so they are parsed rather
            // than set as plain strings.
            binding.authCodeText.text = Html.fromHtml(keyText, Html.FROM_HTML_MODE_LEGACY)
        } else if (authMethod == AuthMethodEnum.LetterShort.ordinal) {
            val updatedLogin = login.toString()
            val keyText = getString(R.string.auth_code_text_mail_short, updatedLogin)
            binding.authCodeText.text = Html.fromHtml(keyText, Html.FROM_HTML_MODE_LEGACY)
        } else if (authMethod == AuthMethodEnum.SMS.ordinal) {
            binding.authCodeText.text = getString(R.string.auth_code_text_sms)
        } else if (authMethod == AuthMethodEnum.Phone.ordinal) {
            binding.authCodeText.text = getString(R.string.auth_code_text_phone_call)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        // The !! throws if no support action bar is set after super.initToolbar. The home button
        // shows a cancel icon instead of a back arrow.
        with(supportActionBar!!) {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_nav_cancel)
        }
        setTitle(R.string.auth_code_title)
    }

    override fun onResume() {
        super.onResume()
        // to start editing on the PIN view with the keyboard shown
        binding.authCodePin.post {
            binding.authCodePin.showKeyboard()
        }
    }

    companion object {
        /**
         * Intent extra keys shared between start and onCreate.
         */
        private const val ARG_LOGIN = "ARG_LOGIN"
        private const val ARG_AUTH_METHOD_SENT = "ARG_AUTH_METHOD_SENT"
        private const val ARG_AUTH_METHOD_RESEND = "ARG_AUTH_METHOD_RESEND"
        private const val ARG_RESEND_UNLOCK_TIME = "ARG_RESEND_UNLOCK_TIME"
        private const val ARG_CAPTCHA = "ARG_CAPTCHA"
        private const val ARG_CAPTCHA_ID = "ARG_CAPTCHA_ID"

        /**
         * Launches the screen. A null context leaves start with nothing to launch the screen from.
         */
        fun start(context : Context?, login: String, authMethod: Int, secondsToResend: Int, captcha : String?, captchaId : String?, resendMethod: Int) {
            // The unlock time is computed as now plus secondsToResend times 1000. For example, 60
            // seconds gives the current millis plus 60000.
            val intent = Intent(context, AuthCodeActivity::class.java)
                .putExtra(ARG_LOGIN, login)
                .putExtra(ARG_AUTH_METHOD_SENT, authMethod)
                .putExtra(ARG_RESEND_UNLOCK_TIME, System.currentTimeMillis() + secondsToResend * 1000)
                .putExtra(ARG_AUTH_METHOD_RESEND, resendMethod)

            // The captcha extras are added only when present, so onCreate reads null for them
            // otherwise.
            captcha?.let {
                intent.putExtra(ARG_CAPTCHA, captcha)
            }

            captchaId?.let {
                intent.putExtra(ARG_CAPTCHA_ID, captchaId)
            }

            context?.startActivity(intent)
        }
    }
}
