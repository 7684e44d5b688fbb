/*
 * Turns the session repository's phone settings into one state for the phone confirmation screen.
 * A lazily built MediatorLiveData starts at Loading, listens to the settings flow as LiveData, and
 * asks the repository for settings on first access. Each non-null emission maps to a new state,
 * and some mappings read the state already shown. changePhone sets the state directly until the
 * next emission replaces it.
 */
package ru.wz.android.profile.phoneConfirm

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.PhoneSettings

@HiltViewModel
class PhoneConfirmViewModel @Inject constructor(private val sessionRepository: SessionRepository) : ViewModel() {
    private val TAG = javaClass.simpleName

    /**
     * Built on first read, so the source is attached and requestPhoneSettings runs then, not at
     * construction.
     */
    val phoneConfirmViewState: MediatorLiveData<PhoneConfirmViewState> by lazy {
        MediatorLiveData<PhoneConfirmViewState>(PhoneConfirmViewState.Loading).also { group ->
            group.addSource(sessionRepository.phoneSettingsFlow.asLiveData()) { phoneSettings ->
                if (phoneSettings == null)
                    // A null emission keeps the current state, so Loading stays until settings
                    // arrive.
                    return@addSource

                Log.v(TAG, "Settings :$phoneSettings")

                // Order matters: forbidden verification wins over a confirmed number, and both are
                // checked before whether a number is specified.
                val newState = when {
                    phoneSettings.isVerificationForbidden -> {
                        PhoneConfirmViewState.ConfirmFailed
                    }
                    phoneSettings.isNumberConfirmed -> {
                        // Tells a confirmation finished on this screen from an earlier one: from
                        // CodeCheck a confirmed number gives Congratulations, from Loading it
                        // gives PhoneConfirmed.
                        if (
                            group.value is PhoneConfirmViewState.CodeCheck ||
                            group.value is PhoneConfirmViewState.PhoneCall ||
                            phoneConfirmViewState.value == PhoneConfirmViewState.Congratulations
                        )
                            PhoneConfirmViewState.Congratulations
                        else {
                            PhoneConfirmViewState.PhoneConfirmed
                        }
                    }
                    !phoneSettings.isNumberSpecified -> {
                        PhoneConfirmViewState.PhoneEnter
                    }
                    else -> {
                        val result: PhoneConfirmViewState? =
                            if (phoneSettings.verificationMethod == PhoneSettings.VerificationMethod.CallFromUser) {
                                phoneSettings.verificationByPhoneCallFromUserData?.let {
                                    viewStateVerificationFromUser(it)
                                }
                            } else {
                                phoneSettings.verificationBySmsOrPhoneCallToUserData?.let {
                                    viewStateVerificationToUser(it)
                                }
                            }

                        // Missing data for the chosen method falls back to ConfirmFailed.
                        result ?: PhoneConfirmViewState.ConfirmFailed
                    }
                }

                // postValue applies later on the main thread, so group.value read by a quick next
                // emission may still be the old state.
                group.postValue(newState)
            }
        }.apply { sessionRepository.requestPhoneSettings() }
    }

    /**
     * Unlike the main mapping, only CodeCheck or Congratulations lead to Congratulations here, not
     * PhoneCall.
     */
    private fun viewStateVerificationToUser(verificationData: PhoneSettings.VerificationBySmsOrPhoneCallToUserData): PhoneConfirmViewState =
        when (verificationData.step) {
            PhoneSettings.VerificationBySmsOrPhoneCallToUserData.Step.Forbidden -> PhoneConfirmViewState.ConfirmFailed
            PhoneSettings.VerificationBySmsOrPhoneCallToUserData.Step.Confirmed -> if (phoneConfirmViewState.value == PhoneConfirmViewState.CodeCheck || phoneConfirmViewState.value == PhoneConfirmViewState.Congratulations) {
                PhoneConfirmViewState.Congratulations
            } else {
                PhoneConfirmViewState.PhoneConfirmed
            }
            PhoneSettings.VerificationBySmsOrPhoneCallToUserData.Step.PhoneNotSet -> PhoneConfirmViewState.PhoneEnter
            PhoneSettings.VerificationBySmsOrPhoneCallToUserData.Step.PhoneSet -> PhoneConfirmViewState.CodeSend
            PhoneSettings.VerificationBySmsOrPhoneCallToUserData.Step.CodeSent -> PhoneConfirmViewState.CodeCheck
        }

    /**
     * The argument is unused; every call-from-user verification shows PhoneCall.
     */
    private fun viewStateVerificationFromUser(verificationData: PhoneSettings.VerificationByPhoneCallFromUserData): PhoneConfirmViewState =
        PhoneConfirmViewState.PhoneCall

    fun changePhone() {
        Log.v(TAG, "changePhone")
        // setValue must run on the main thread and takes effect at once.
        phoneConfirmViewState.value = PhoneConfirmViewState.PhoneEnter
    }
}
