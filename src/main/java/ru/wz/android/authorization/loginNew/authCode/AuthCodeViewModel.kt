/*
 * Runs the one-time login code screen: it asks the repository to send a code, submits the code the
 * user enters, and turns the repository's result flows into LiveData states for the screen.
 * Results come back through loginCodeSendResultFlow and loginResultFlow, which are wired lazily
 * into MediatorLiveData, so they are observed only once the screen reads those properties and
 * while they have active observers. Both handlers write shared mutable fields (authMethod,
 * resendMethod, resendUnlockTime, login, remainEnterAttempts) and then recompute the button states
 * from them. The resend countdown is a coroutine that is stopped in onPause and restarted in
 * onResume.
 */
package ru.wz.android.authorization.loginNew.authCode

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.wz.android.authorization.AuthMethodEnum
import ru.wz.android.authorization.EmailValidator
import ru.wz.android.authorization.loginNew.net.LoginResponse
import ru.wz.android.data.authorization.AuthInfoRepository
import ru.wz.android.data.authorization.AuthorizationRepository
import ru.wz.android.data.authorization.models.LoginCodeSendResult
import ru.wz.android.data.authorization.models.LoginResult
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.profile.phoneConfirm.fragments.codeCheck.CodeValidator

/**
 * Screen arguments come in through Factory at creation. login must be non-null by the time any
 * view state is built, because every State uses login!!.
 */
@HiltViewModel(assistedFactory = AuthCodeViewModel.Factory::class)
class AuthCodeViewModel @AssistedInject constructor(
    @Assisted("login") var login: String?,
    @Assisted("captcha") val captcha: String?,
    @Assisted("captchaId") val captchaId: String?,
    @Assisted("authMethod") var authMethod: Int,
    @Assisted("resendUnlockTime") var resendUnlockTime: Long,
    @Assisted("resendMethod") var resendMethod: Int,
    private val authorizationRepository: AuthorizationRepository,
    private val sessionRepository: SessionRepository,
    private val authInfoRepository: AuthInfoRepository,
) : ViewModel(), DefaultLifecycleObserver {

    private val TAG: String = javaClass.simpleName

    private var phone: String? = null
    private val validator = CodeValidator()
    private var code: String = ""
    private var timerJob: Job? = null
    /**
     * A value of -1 means no wrong-code result since the last code was sent, and 0 means attempts
     * are used up, which hides the send and email buttons. A successful send resets it to -1.
     */
    private var remainEnterAttempts = -1
    /**
     * This is true after each new-code request, so the first fully entered code is submitted
     * automatically. After that, the send button must be used.
     */
    private var firstSend = true
    /**
     * This holds Letter until a send result reports the method, and its ordinal is passed to
     * login.
     */
    private var requestedMethod = AuthMethodEnum.Letter

    /**
     * This starts in State and switches to Close once the profile flow emits a profile with id > 0
     * while an account is stored.
     */
    val viewState: MutableLiveData<AuthCodeViewState> by lazy {
        val data: MediatorLiveData<AuthCodeViewState> = MediatorLiveData()
        data.postValue(AuthCodeViewState.State(authMethod, login!!))

        val sourceLiveData = sessionRepository.profileFlow.asLiveData()
        data.addSource(sourceLiveData) { up ->
            if (authInfoRepository.account != null && up != null && up.id > 0)
                data.postValue(AuthCodeViewState.Close)
        }
        data
    }
    val errorViewState: MediatorLiveData<AuthCodeErrorViewState> by lazy {
        val data: MediatorLiveData<AuthCodeErrorViewState> = MediatorLiveData()

        val sourceLiveData = authorizationRepository.loginResultFlow.asLiveData()
        data.addSource(sourceLiveData) { result ->
            Log.v(TAG, "Received LoginResult: $result")
            // Every login result, including failures, replaces the Loading state posted by
            // sendCode.
            viewState.postValue(AuthCodeViewState.State(authMethod, login!!))
            // For example, remainAttempts 2 gives CodeError(2), while 0 gives EnterCountEnded.
            if (result is LoginResult.LoginCodeWrong) {
                remainEnterAttempts = result.remainAttempts
                if (remainEnterAttempts > 0)
                    data.postValue(AuthCodeErrorViewState.CodeError(result.remainAttempts))
                else
                    data.postValue(AuthCodeErrorViewState.EnterCountEnded)
            } else if (result is LoginResult.LoginSocialError) {
                data.postValue(AuthCodeErrorViewState.ServerError)
            } else if (result is LoginResult.LoginMailError) {
                if (result.error == LoginResponse.ERROR_NOT_ACTIVATED)
                    data.postValue(AuthCodeErrorViewState.NotActivated)
                else
                    data.postValue(AuthCodeErrorViewState.ServerError)
            } else
                data.postValue(AuthCodeErrorViewState.Hide)
            // After Success the buttons are left unchanged; for any other result, the send, email
            // and new-code buttons are re-evaluated.
            if (result !is LoginResult.Success) {
                updateSendButtonState()
                updateEmailButtonState()
                showNewCodeOrShowEnterPhoneButton()
            }
        }
        data
    }
    val captionViewState: MediatorLiveData<AuthCodeCaptionViewState> by lazy {
        val data: MediatorLiveData<AuthCodeCaptionViewState> = MediatorLiveData()

        val sourceLiveData = authorizationRepository.loginCodeSendResultFlow.asLiveData()
        data.addSource(sourceLiveData) { result ->
            if (result is LoginCodeSendResult.Success) {
                requestedMethod = AuthMethodEnum.fromInt(result.requestedMethod)!!
                authMethod = result.method
                resendMethod = result.resend_method
                // This is an absolute time, so the countdown survives pauses. For example,
                // seconds_to_resend 30 at time T gives T+30000. With 0 the check below fails and
                // the button appears immediately.
                resendUnlockTime = System.currentTimeMillis() + result.seconds_to_resend * 1000
                login = result.email
                // A new code makes the old attempt count meaningless.
                remainEnterAttempts = -1
                viewState.postValue(AuthCodeViewState.State(authMethod, login!!))
                if (resendUnlockTime > System.currentTimeMillis()) {
                    startTimerIfNeeded()
                } else
                    showNewCodeOrShowEnterPhoneButton()
            } else if (result is LoginCodeSendResult.Error) {
                // On a failed send, the previous method and login are kept, and the error is shown
                // through errorViewState.
                viewState.postValue(AuthCodeViewState.State(authMethod, login!!))
                errorViewState.postValue(AuthCodeErrorViewState.ServerError)
                showNewCodeOrShowEnterPhoneButton()
            }
        }
        data
    }

    /**
     * This starts empty and is filled only by showNewCodeOrShowEnterPhoneButton and the timer.
     */
    val newCodeBtnViewState: MediatorLiveData<AuthCodeNewCodeBtnViewState> by lazy {
        MediatorLiveData()
    }
    val codeSendBtnViewState: MediatorLiveData<AuthCodeSendBtnViewState> by lazy {
        MediatorLiveData()
    }
    val emailBtnViewState: MediatorLiveData<AuthCodeEmailBtnViewState> by lazy {
        val data: MediatorLiveData<AuthCodeEmailBtnViewState> = MediatorLiveData()
        // The email button starts hidden until onResume or a login result evaluates it.
        data.postValue(AuthCodeEmailBtnViewState.Hide)
        data
    }

    /**
     * Pausing cancels the countdown; onResume recomputes it from resendUnlockTime, so no time is
     * lost.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopTimer()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        startTimerIfNeeded()
        updateEmailButtonState()
    }

    fun isCodeFullyEntered(code: String): Boolean {
        return validator.isCodeFullyEntered(code)
    }


    /**
     * A repeated value is ignored, and null becomes "". If the code is complete and attempts
     * remain, it is sent automatically only on the first send; otherwise only the send button
     * appears.
     */
    fun codeChanged(newCode: String?) {
        if (code == newCode)
            return
        code = if (newCode.isNullOrEmpty()) "" else newCode
        Log.v(TAG, "Code changed: $code")
        if (remainEnterAttempts == 0 || !validator.isCodeFullyEntered(code)) {
            hideCaptionError()
            updateSendButtonState()
        } else {
            if (firstSend)
                sendCode()
            else {
                hideCaptionError()
                updateSendButtonState()
            }
        }
    }

    private fun hideCaptionError() {
        // A running countdown caption is kept, so clearing an error does not blank the timer.
        if (captionViewState.value !is AuthCodeCaptionViewState.Timer)
            captionViewState.postValue(AuthCodeCaptionViewState.Hide)
    }

    private fun updateSendButtonState() {
        if (remainEnterAttempts == 0 || !validator.isCodeFullyEntered(code))
            codeSendBtnViewState.postValue(AuthCodeSendBtnViewState.Hide)
        else
            codeSendBtnViewState.postValue(AuthCodeSendBtnViewState.Show)
    }

    private fun updateEmailButtonState() {
        if (remainEnterAttempts == 0) {
            emailBtnViewState.postValue(AuthCodeEmailBtnViewState.Hide)
            return
        }
        // The email button needs a letter method plus a login that is both a valid email address
        // and on a known domain.
        if ((authMethod == AuthMethodEnum.Letter.ordinal || authMethod == AuthMethodEnum.LetterShort.ordinal)
            && EmailValidator.isEmailValid(login)
            && EmailValidator.isDomainKnown(login)
        )
            emailBtnViewState.postValue(AuthCodeEmailBtnViewState.Show)
        else
            emailBtnViewState.postValue(AuthCodeEmailBtnViewState.Hide)
    }

    /**
     * Once set, phone takes priority over login for both code requests and login.
     */
    fun phoneChanged(phone: String?) {
        this.phone = phone
        requestNewCode()
    }

    fun requestNewCode() {
        Log.v(TAG, "Request new code")
        firstSend = true
        viewState.postValue(AuthCodeViewState.LoadingAndCleanCode)
        errorViewState.postValue(AuthCodeErrorViewState.Hide)
        // A phone is used with any resend method. Without a phone, a request is made only for the
        // two letter resend methods.
        if (phone != null)
            authorizationRepository.requestLoginCode(
                phone!!,
                AuthMethodEnum.fromInt(resendMethod)!!,
                captcha,
                captchaId
            )
        else if (resendMethod == AuthMethodEnum.LetterShort.ordinal || resendMethod == AuthMethodEnum.Letter.ordinal)
            authorizationRepository.requestLoginCode(
                login!!,
                AuthMethodEnum.fromInt(resendMethod)!!,
                captcha,
                captchaId
            )
    }

    fun sendCode() {
        // Clearing firstSend before the request stops later edits from auto-submitting again.
        firstSend = false
        viewState.postValue(AuthCodeViewState.Loading)
        if (phone != null)
            authorizationRepository.login(phone!!, code, captcha, captchaId, requestedMethod.ordinal)
        else
            authorizationRepository.login(login!!, code, captcha, captchaId, requestedMethod.ordinal)
    }

    private fun showNewCodeOrShowEnterPhoneButton() {
        // The button stays hidden while the countdown runs. The timer clears timerJob before
        // calling this, so its own final call passes this check.
        if (timerJob != null) {
            Log.e(TAG, "Timer in progress")
            return
        }
        // For example, if authMethod is LetterShort and resendMethod has a higher ordinal, the
        // user is offered phone entry instead of a new code.
        if (authMethod == AuthMethodEnum.LetterShort.ordinal && resendMethod > AuthMethodEnum.LetterShort.ordinal)
            newCodeBtnViewState.postValue(AuthCodeNewCodeBtnViewState.EnterPhone)
        else
            newCodeBtnViewState.postValue(AuthCodeNewCodeBtnViewState.NewCode)
    }

    private fun startTimerIfNeeded() {
        // With no wait left, the new-code (or enter-phone) button is offered at once.
        if (resendUnlockTime <= System.currentTimeMillis()) {
            showNewCodeOrShowEnterPhoneButton()
            return
        }
        // Cancelling any earlier job prevents two loops from running after repeated resumes.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            var tick: Int
            do {
                // Integer division rounds down and the caption shows tick + 1. For example, 2500
                // ms left shows 3, then 2, then 1, and the loop ends after the tick computed as 0
                // plus one more second.
                tick = ((resendUnlockTime - System.currentTimeMillis()) / 1000).toInt()
                Log.v(TAG, "Timer ticks to $tick")
                // Only an empty, timer or hidden caption is overwritten; any other caption state
                // stays visible.
                if (captionViewState.value == null
                    || captionViewState.value is AuthCodeCaptionViewState.Timer
                    || captionViewState.value is AuthCodeCaptionViewState.Hide
                )
                    captionViewState.postValue(
                        AuthCodeCaptionViewState.Timer(tick + 1)
                    )

                newCodeBtnViewState.postValue(AuthCodeNewCodeBtnViewState.Hide)
                delay(1000L)
            } while (tick > 0)
            if (captionViewState.value is AuthCodeCaptionViewState.Timer)
                captionViewState.postValue(AuthCodeCaptionViewState.Hide)
            // This cancels the job the code is running in. Because the next call does not suspend,
            // the button is still posted.
            stopTimer()
            showNewCodeOrShowEnterPhoneButton()
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }


    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("login") login: String?,
            @Assisted("captcha") captcha: String?,
            @Assisted("captchaId") captchaId: String?,
            @Assisted("authMethod") authMethod: Int,
            @Assisted("resendUnlockTime") resendUnlockTime: Long,
            @Assisted("resendMethod") resendMethod: Int,
        ): AuthCodeViewModel
    }
}
