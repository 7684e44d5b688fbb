/*
 * Drives code entry for changing a blocked email: typed codes and new-code requests go to
 * EmailChangeRepository, and its result flow, the stored unlock time and the typed code become
 * LiveData states for the caption, the send button and the new-code button. The caption and
 * new-code button states are lazy mediators fed from the result flow. They share the attempt
 * counter and the exceeded flag with the rest of the class. A coroutine countdown keeps the
 * new-code button disabled until SessionRepository's unlock time passes. The instance must be
 * added as a lifecycle observer so the countdown stops on pause and restarts on resume.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterCode

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.wz.android.data.authorization.EmailChangeRepository
import ru.wz.android.data.authorization.models.EmailChangeResult
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.network.WZResultCode
import ru.wz.android.profile.phoneConfirm.fragments.codeCheck.CodeValidator

@HiltViewModel
class EnterCodeViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val emailChangeRepository: EmailChangeRepository
) : ViewModel(), DefaultLifecycleObserver {

    private val TAG = javaClass.simpleName
    private val validator = CodeValidator()

    private var requestCodeAttemptsExceeded = false
    private var timerJob: Job? = null
    private var code: String = ""
    /**
     * -1 means no count has been reported yet; only 0 blocks sending, so the initial value leaves
     * sending possible.
     */
    private var remainEnterAttempts: Int = -1

    /**
     * A mediator collects its source only while it has an active observer, so attempt counts
     * arrive only once the view observes this state.
     */
    val captionViewState by lazy { MediatorLiveData<EnterCodeCaptionViewState>().apply {
        addSource(emailChangeRepository.emailChangeResultFlow.asLiveData()) { result ->
            // 1854: wrong code, the status carries the remaining enter attempts
            if (result is EmailChangeResult.Error && result.errorCode == WZResultCode.ChangeEmailWrongCode) {
                remainEnterAttempts = result.status!!.codeEnterAttemptsLeft
                postValue(EnterCodeCaptionViewState.Error(remainEnterAttempts))
            }
        }
    } }

    val newCodeBtnViewState by lazy { MediatorLiveData<EnterCodeNewCodeBtnViewState>().apply {
        addSource(emailChangeRepository.emailChangeResultFlow.asLiveData()) { result ->
            // 1851: no more new code requests allowed
            if (result is EmailChangeResult.Error && result.errorCode == WZResultCode.ChangeEmailAttemptsEnds) {
                requestCodeAttemptsExceeded = true
                // Stopping the countdown keeps its final step from posting Enable over the Disable
                // posted here.
                stopTimer()
                postValue(EnterCodeNewCodeBtnViewState.Disable)
            }
        }
    } }

    val codeSendBtnViewState = MutableLiveData<EnterCodeSendBtnViewState>()

    /**
     * Only the first fully entered code is sent automatically; later codes wait for an explicit
     * sendCode call.
     */
    private var firstSend = true

    fun newCodeClicked() {
        // The unlock time is stored before startTimer, which derives its countdown from it.
        sessionRepository.setCodeRequestUnlockTime(System.currentTimeMillis() + sessionRepository.secretCodeLockTimeMs)
        emailChangeRepository.requestNewCode()
        startTimer()
    }

    fun codeChanged(newCode: String?) {
        if (code != newCode) {
            code = if (newCode.isNullOrEmpty()) "" else newCode
            Log.v(TAG, "Code changed: $code")

            // With no attempts left or an incomplete code, only the caption error is cleared; a
            // complete code is auto-sent just once.
            if (remainEnterAttempts == 0 || !validator.isCodeFullyEntered(code)) {
                hideCaptionError()
            } else {
                if (firstSend) {
                    sendCode()
                } else {
                    hideCaptionError()
                }
            }

            updateSendButtonState()
        }
    }

    fun sendCode() {
        firstSend = false
        emailChangeRepository.checkCode(code)
    }

    private fun hideCaptionError() {
        // A running countdown caption stays, so clearing an error never hides the timer.
        if (captionViewState.value !is EnterCodeCaptionViewState.Timer) {
            captionViewState.postValue(EnterCodeCaptionViewState.Hide)
        }
    }

    private fun updateSendButtonState() {
        if (remainEnterAttempts == 0 || !validator.isCodeFullyEntered(code)) {
            codeSendBtnViewState.postValue(EnterCodeSendBtnViewState.Disable)
        } else {
            codeSendBtnViewState.postValue(EnterCodeSendBtnViewState.Enable)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Nothing is lost by cancelling here, because onResume recomputes the remaining time from
        // the stored unlock time.
        stopTimer()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The timer is not restarted when requests are used up, since its finish would enable the
        // button again.
        if (requestCodeAttemptsExceeded) {
            newCodeBtnViewState.postValue(EnterCodeNewCodeBtnViewState.Disable)
        } else {
            startTimer()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        updateSendButtonState()
    }

    private fun startTimer() {
        // Cancelling first keeps a single countdown when newCodeClicked and onResume both start
        // one.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            // Seconds are truncated: an unlock time 30500 ms ahead gives 30 ticks, posting
            // Timer(30) down to Timer(1); a past unlock time gives zero or less, skipping the loop
            // and enabling the button at once.
            var seconds = TimeUnit.MILLISECONDS.toSeconds(sessionRepository.getCodeRequestUnlockTime() - System.currentTimeMillis()).toInt()
            while (seconds > 0) {
                // An Error caption is never overwritten by the countdown.
                if (captionViewState.value == null || captionViewState.value is EnterCodeCaptionViewState.Timer || captionViewState.value is EnterCodeCaptionViewState.Hide) {
                    captionViewState.postValue(EnterCodeCaptionViewState.Timer(seconds))
                }
                newCodeBtnViewState.postValue(EnterCodeNewCodeBtnViewState.Disable)
                delay(1000)
                Log.v(TAG, "Timer ticks to $seconds")
                seconds--
            }
            // Only a timer caption is cleared at the end, so an error posted meanwhile stays
            // visible.
            if (captionViewState.value is EnterCodeCaptionViewState.Timer) {
                captionViewState.postValue(EnterCodeCaptionViewState.Hide)
            }
            newCodeBtnViewState.postValue(EnterCodeNewCodeBtnViewState.Enable)
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }
}
