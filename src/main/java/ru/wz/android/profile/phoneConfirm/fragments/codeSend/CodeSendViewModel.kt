/*
 * Builds the view state for the code-sending screen and signals a one-shot error when phone
 * confirmation fails because the phone was recently called. Each phone settings emission is handed
 * to the timeout processor together with viewModelScope, and a fresh state is posted. When the
 * processor's callback fires, the state is rebuilt so the another-method button can appear.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeSend

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.netPhoneConfirm.PhoneConfirmResult
import ru.wz.android.models.PhoneSettings
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.profile.phoneConfirm.fragments.SwitchVerificationMethodTimeoutProcessor

@HiltViewModel
class CodeSendViewModel @Inject constructor(
    val sessionRepository: SessionRepository
) : ViewModel() {

    private val TAG = this.javaClass.simpleName

    private val switchVerificationMethodTimeoutProcessor = SwitchVerificationMethodTimeoutProcessor()

    /**
     * Created lazily on first access and starts as Loading until the settings flow emits.
     */
    val codeSendViewState by lazy {
        MediatorLiveData<CodeSendViewState>(CodeSendViewState.Loading).apply {
            addSource(sessionRepository.phoneSettingsFlow.asLiveData()) { settings ->
                switchVerificationMethodTimeoutProcessor.process(settings, viewModelScope) {
                    // Reads the flow's current value rather than the captured settings, so the
                    // rebuilt state uses the newest settings.
                    postValue(createViewState(sessionRepository.phoneSettingsFlow.value))
                }
                postValue(createViewState(settings))
            }
        }
    }

    /**
     * Collection starts only when this is first accessed, and every other result is ignored.
     */
    val errorViewState by lazy {
        SingleLiveEvent<Unit>().also { singleLiveEvent ->
            viewModelScope.launch {
                sessionRepository.phoneConfirmResultFlow.collect {
                    if (it is PhoneConfirmResult.Error && it.errorCode == WZResultCode.PhoneRecentlyCalled)
                        singleLiveEvent.postValue(Unit)
                }
            }
        }
    }

    private fun createViewState(phoneSettings: PhoneSettings?): CodeSendViewState {
        if (phoneSettings == null)
            return CodeSendViewState.Loading
        else
            return CodeSendViewState.State(
                phone = sessionRepository.getFullPhone() ?: phoneSettings.firstPhoneNumbers + "....",
                changePhoneButtonEnabled = (phoneSettings.verificationBySmsOrPhoneCallToUserData?.phoneEnterRemainAttempts ?: 0) != 0,
                anotherMethodButtonVisible = switchVerificationMethodTimeoutProcessor.isTimeOut()
            )
    }


    fun requestCode() {
        sessionRepository.requestNewCode()
    }

    fun onAnotherMethodClicked() {
        // Loading stays shown until the settings flow emits again and the source above posts a new
        // state.
        codeSendViewState.postValue(CodeSendViewState.Loading)
        sessionRepository.switchPhoneVerificationMethod()
    }
}
