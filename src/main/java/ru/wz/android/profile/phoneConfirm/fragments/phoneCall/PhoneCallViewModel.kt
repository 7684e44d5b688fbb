/*
 * Drives the phone-call confirmation screen. It asks the session repository for call parameters,
 * emits a dial navigation on success, and on the next onStart reads the confirmation result to
 * show a failure dialog when needed. The callingInProgress flag links onCallClicked to that later
 * onStart and also selects the Calling view state. View state is rebuilt from the repository's
 * phone settings flow, and Error results from the call-parameters flow become one-shot error
 * events. In both onCallClicked and onStart, the waiting coroutine is launched before its request
 * is sent to the repository.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneCall

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.netPhoneConfirm.PhoneCallVerificationParamsResult
import ru.wz.android.data.session.netPhoneConfirm.PhoneConfirmResult
import ru.wz.android.models.PhoneSettings
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.profile.phoneConfirm.fragments.SwitchVerificationMethodTimeoutProcessor
import ru.wz.android.utils.delegates.SavedStateDelegate

@HiltViewModel
class PhoneCallViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val sessionRepository: SessionRepository
) : ViewModel() {

    private val TAG = this::class.java.simpleName

    private val switchVerificationMethodTimeoutProcessor = SwitchVerificationMethodTimeoutProcessor()

    /**
     * Kept in SavedStateHandle, so a call started before leaving for the dialer is still known
     * when onStart runs after the user returns.
     */
    private var callingInProgress by SavedStateDelegate(state, false)

    val navigation = SingleLiveEvent<PhoneCallNavigation>()
    val dialogState = SingleLiveEvent<PhoneCallDialogState>()

    /**
     * Built on first access, which starts collecting; only Error results post an event.
     */
    val errorViewState by lazy {
        SingleLiveEvent<PhoneCallErrorState>().also { liveData ->
            viewModelScope.launch {
                sessionRepository.phoneCallVerificationParamsResultFlow.collect { result ->
                    if (result is PhoneCallVerificationParamsResult.Error) {
                        liveData.postValue(
                            if (result.errorCode == WZResultCode.AttemptsExceeded) {
                                // Exhausted attempts also trigger a settings refresh, so the
                                // attempt count shown by viewState can update.
                                sessionRepository.requestPhoneSettings()
                                PhoneCallErrorState(R.string.phone_confirm_error_call_attempts_ended)
                            } else {
                                PhoneCallErrorState(
                                    R.string.phone_confirm_error_call_parameters,
                                    result.errorCode
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Starts as Loading. Each settings emission is passed to the switch-method timeout processor,
     * whose callback rebuilds the state from the current settings value, which may have changed
     * since.
     */
    val viewState by lazy {
        MediatorLiveData<PhoneCallViewState>(PhoneCallViewState.Loading)
            .apply {
                val phoneSettingsLiveData = sessionRepository.phoneSettingsFlow.asLiveData()
                this.addSource(phoneSettingsLiveData) { settings ->
                    switchVerificationMethodTimeoutProcessor.process(settings, viewModelScope) {
                        this.postValue(createViewState(sessionRepository.phoneSettingsFlow.value))
                    }
                    this.postValue(createViewState(settings))
                }
            }
    }

    /**
     * Missing settings give Loading, then an active call gives Calling, otherwise State. For
     * example, null verification data or 0 attempts gives changePhoneButtonEnabled false, and an
     * unknown full phone falls back to firstPhoneNumbers plus dots.
     */
    private fun createViewState(phoneSettings: PhoneSettings?): PhoneCallViewState {
        return when {
            phoneSettings == null -> PhoneCallViewState.Loading
            callingInProgress -> PhoneCallViewState.Calling
            else -> PhoneCallViewState.State(
                sessionRepository.getFullPhone()
                    ?: "${phoneSettings.firstPhoneNumbers}....",
                (phoneSettings.verificationByPhoneCallFromUserData?.availableAttemptsCount ?: 0) != 0,
                switchVerificationMethodTimeoutProcessor.isTimeOut()
            )
        }
    }

    fun onStart() {
        Log.v(TAG, "onStart: callingInProgress=$callingInProgress")
        // Acts only after a call started from this screen; clearing the flag first means later
        // onStart calls do nothing.
        if (callingInProgress) {
            callingInProgress = false
            viewModelScope.launch {
                when (sessionRepository.phoneConfirmResultFlow.first()) {
                    is PhoneConfirmResult.Error -> {
                        dialogState.postValue(PhoneCallDialogState.Fail)
                    }
                    is PhoneConfirmResult.Success -> {
                        val phoneSettings = sessionRepository.phoneSettingsFlow.value
                        // A Success result alone is not enough: the settings must also mark the
                        // number as confirmed, otherwise Fail is shown.
                        if ((phoneSettings == null) || !phoneSettings.isNumberConfirmed)
                            dialogState.postValue(PhoneCallDialogState.Fail)
                    }
                }
            }
            sessionRepository.requestCallVerificationResult()
        }
    }

    fun onCallClicked() {
        // Set before the request so the screen shows Calling while the parameters are awaited.
        callingInProgress = true
        updateViewState()
        viewModelScope.launch {
            when (val result = sessionRepository.phoneCallVerificationParamsResultFlow.first()) {
                is PhoneCallVerificationParamsResult.Success -> {
                    navigation.postValue(PhoneCallNavigation.Dial(result.phone))
                }
                else -> {
                    // Any non-success result undoes the Calling state and refreshes the settings.
                    callingInProgress = false
                    updateViewState()
                    sessionRepository.requestPhoneSettings()
                }
            }
        }
        sessionRepository.requestCallVerificationParams()
    }

    fun onAnotherMethodClicked() {
        sessionRepository.switchPhoneVerificationMethod()
    }

    fun onCallFailed() {
        callingInProgress = false
        updateViewState()
    }

    private fun updateViewState() {
        viewState.postValue(createViewState(sessionRepository.phoneSettingsFlow.value))
    }
}
