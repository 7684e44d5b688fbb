package ru.wz.android.profile.phoneConfirm.fragments.codeCheck

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Timer

import javax.inject.Inject

import kotlin.concurrent.timer

import kotlinx.coroutines.launch

import ru.wz.android.R
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.netPhoneConfirm.PhoneConfirmResult
import ru.wz.android.models.PhoneSettings
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.utils.delegates.SavedStateDelegate

/**
 * Every state this screen shows comes from the repository's phoneSettingsFlow, combined with the
 * typed code and the unlock time; a 1-second timer re-renders the countdown while a code request
 * is locked.
 */
@HiltViewModel
class CodeCheckViewModel @Inject constructor(
        private val savedStateHandle: SavedStateHandle,
        private val sessionRepository: SessionRepository
) : ViewModel() {

    /**
     * Kept only in memory so createViewState can keep echoing the typed code. requestNewCode
     * resets it to an empty string, not null.
     */
    private var enteredCode: String? = null

    private val TAG = this::class.java.simpleName;

    private val validator: CodeValidator = CodeValidator()

    /**
     * While true, each code change tries to send at once. The first successful sendCode clears it,
     * so later codes need an explicit send.
     */
    private var firstSend:Boolean by SavedStateDelegate(savedStateHandle, true)
    private var timer: Timer? = null

    /**
     * Starts as Loading. Each settings emission renders a new state and makes sure the countdown
     * timer is running. After the timer stops, the next emission starts it again.
     */
    val codeCheckViewState:MediatorLiveData<CodeCheckViewState> by lazy {
        val viewState = MediatorLiveData<CodeCheckViewState>()

        viewState.addSource(sessionRepository.phoneSettingsFlow.asLiveData()) { phoneSettings ->
            startTimerIfNotStarted()

            viewState.postValue(createViewState(phoneSettings))
        }

        viewState.value = CodeCheckViewState.Loading
        viewState
    }

    /**
     * Created lazily, so its two collectors in viewModelScope begin only when this is first
     * accessed; codeChanged also causes that access.
     */
    val errorViewState:SingleLiveEvent<CodeCheckErrorsViewState> by lazy { SingleLiveEvent<CodeCheckErrorsViewState>().apply {
        viewModelScope.launch {
            sessionRepository.phoneConfirmResultFlow.collect{
                if(it is PhoneConfirmResult.Error) {
                    // The message is chosen in order: 0 attempts left gives the 'attempts ended'
                    // string, otherwise IncorrectSmsCode gives the plural error, otherwise there
                    // is no message. Only PhoneRecentlyCalled sets the locked toast flag.
                    this@apply.postValue(
                            CodeCheckErrorsViewState(
                                    errorLockedToast = it.errorCode == WZResultCode.PhoneRecentlyCalled,
                                    error = if (it.codeEnterRemainAttempts == 0) R.string.phone_code_check_phone_enter_ended else if (it.errorCode == WZResultCode.IncorrectSmsCode) R.plurals.phone_code_edit_error else null,
                                    remainEnterAttempts = it.codeEnterRemainAttempts
                            )
                    )
                }
            } } // ошибка из результата проверки кода

        viewModelScope.launch {
            sessionRepository.phoneSettingsFlow.collect{
                (it)?.verificationBySmsOrPhoneCallToUserData?.run {
                // Settings alone can report the attempts as used up, even when no check failed.
                if(this.codeEnterRemainAttempts == 0) { // ошибка из настроек
                    this@apply.postValue(CodeCheckErrorsViewState(
                            error = R.string.phone_code_check_phone_enter_ended
                    ))
                }
            }
            }
        }
    } }

    /**
     * Gives Loading when settings or their verification data are null.
     */
    private fun createViewState(phoneSettings: PhoneSettings?): CodeCheckViewState {
        return phoneSettings?.verificationBySmsOrPhoneCallToUserData?.run {
            val lockRemainTime = sessionRepository.getCodeRequestUnlockTime() - System.currentTimeMillis()

            CodeCheckViewState.State(
                    sessionRepository.getFullPhone() ?: phoneSettings.firstPhoneNumbers + "....",
                    description = if (this.useCallVerification) R.string.phone_code_check_description_phone else R.string.phone_code_check_description_sms,
                    code = enteredCode,
                    changePhoneButtonEnabled = this.phoneEnterRemainAttempts != 0,
                    sendButtonVisible = this.codeEnterRemainAttempts != 0 && validator.isCodeFullyEntered(enteredCode),
                    lockSecondsLeft = if (lockRemainTime >= 0 && this.codeSendRemainAttempts != 0) (lockRemainTime / 1000).toInt() + 1 else null,
                    newCodeButtonVisible = this.codeSendRemainAttempts != 0 && lockRemainTime < 0,
                    anotherMethodButtonVisible = this.needClearTypedPhone,
                    newCodeButtonWillChangePhone = this.codeSendRemainAttempts ==  0,
                    helpBlockVisible = this.needShowHelpBlock,
                    needRecheckDialog = this.needShowRecheckDialog
            )
        } ?: CodeCheckViewState.Loading
    }


    /**
     * Skipping an unchanged code keeps repeated input events from clearing errors or sending
     * again.
     */
    fun codeChanged(newCode: String) {
        if (enteredCode == newCode) return
        Log.v(TAG, "Code changed: $newCode")

        enteredCode = newCode
        // An empty errors state hides the last error once the user edits. Setting value directly
        // means this must run on the main thread.
        errorViewState.value = CodeCheckErrorsViewState()
        codeCheckViewState.value = createViewState(sessionRepository.phoneSettingsFlow.value)

        if (firstSend) sendCode(newCode)
    }

    fun sendCode(code: String) {
        if(validator.isCodeFullyEntered(code)) {
            Log.v(TAG, "Send code")

            firstSend = false
            codeCheckViewState.value = CodeCheckViewState.Loading
            sessionRepository.checkPhoneCode(code)
        }
    }

    fun requestNewCode() {
        enteredCode = ""
        codeCheckViewState.value = CodeCheckViewState.Loading
        sessionRepository.requestNewCode()
    }

    fun onAnotherMethodClicked() {
        codeCheckViewState.value = CodeCheckViewState.Loading
        sessionRepository.switchPhoneVerificationMethod()
    }

    fun toastShown() {
        codeCheckViewState.value = createViewState(sessionRepository.phoneSettingsFlow.value)
    }

    /**
     * The timer thread calls stopTimer while LiveData callbacks call this method. Both lock the
     * ViewModel, so only one timer is created.
     */
    @Synchronized
    private fun startTimerIfNotStarted(){
        if(timer != null) return

        Log.v(TAG, "Start timer")

        // Runs on the timer's own thread, which is why it updates state with postValue and not
        // value.
        timer = timer(period = 1000L) {
            val lockRemainTime = sessionRepository.getCodeRequestUnlockTime() - System.currentTimeMillis()
            Log.v(TAG, "Lock remain time: $lockRemainTime")

            if(lockRemainTime >= 0) {
                // Null settings count as zero send attempts, so the countdown stops when there is
                // nothing to unlock. The state below is still posted once after stopping.
                if (sessionRepository.phoneSettingsFlow.value?.verificationBySmsOrPhoneCallToUserData?.codeSendRemainAttempts ?: 0 == 0) stopTimer()
            } else {
                stopTimer()
            }

            codeCheckViewState.postValue(createViewState(sessionRepository.phoneSettingsFlow.value))
        }
    }

    @Synchronized
    private fun stopTimer(){
        timer?.cancel()
        timer = null
    }

    /**
     * Cancelling here keeps the timer thread from outliving the ViewModel and posting to it
     * afterwards.
     */
    override fun onCleared() {
        stopTimer()
        super.onCleared()
    }
}
