/*
 * Drives the phone entry screen by keeping the selected country and typed phone. It rebuilds a
 * PhoneEnterViewState from them and the repository's phone settings whenever the settings emit,
 * the phone or country changes, or a send starts. Loading is shown while the settings are null,
 * and the send button follows PhoneValidator. Error results from the repository's confirm flow
 * become one-shot string resources on errorViewState.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.netPhoneConfirm.PhoneConfirmResult
import ru.wz.android.models.PhoneSettings
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode

@HiltViewModel
class PhoneEnterViewModel @Inject constructor(private val sessionRepository: SessionRepository) : ViewModel() {
    private val TAG = javaClass.simpleName
    private var selectedCountry: CountryPhoneCode? = null
    private var enteredPhone: String? = null
    private val validator = PhoneValidator()

    /**
     * Starts in the loading state until phoneSettingsFlow first emits. Each later emission
     * recomputes the state from the current country and phone.
     */
    val viewState by lazy {
        val result = MediatorLiveData<PhoneEnterViewState>()
        val phoneSettings = sessionRepository.phoneSettingsFlow.asLiveData()
        result.addSource(phoneSettings) { data ->
            result.postValue(createViewState(data))
        }
        result.value = PhoneEnterViewState(true)
        result
    }

    /**
     * Collection begins only on first access to this property and lasts as long as viewModelScope.
     * Non-error results are ignored.
     */
    val errorViewState by lazy {
        SingleLiveEvent<PhoneEnterErrorViewState>().apply {
            viewModelScope.launch {
                sessionRepository.phoneConfirmResultFlow.collect { result ->
                    if (result is PhoneConfirmResult.Error) {
                        postValue(
                            PhoneEnterErrorViewState(
                                toErrorStringRes(
                                    result.errorCode
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * isLoading is true exactly when no settings are passed, which sendPhone uses to show
     * progress.
     */
    private fun createViewState(phoneSettings: PhoneSettings?) = PhoneEnterViewState(
        phoneSettings == null,
        validator.isPhoneValid(enteredPhone, selectedCountry),
        selectedCountry,
        enteredPhone
    )

    fun sendPhone() {
        viewState.value = createViewState(null)
        enteredPhone?.let {
            sessionRepository.updatePhone(it)
        }
    }

    fun onPhoneChanged(phoneNumber: String) {
        // Unchanged input returns early, so no state is re-emitted.
        if (enteredPhone == phoneNumber) return

        Log.v(TAG, "Phone changed: $phoneNumber")

        enteredPhone = phoneNumber
        val phoneSettings = sessionRepository.phoneSettingsFlow.value
        viewState.value = createViewState(phoneSettings)
    }

    fun onCountryChanged(newCountry: CountryPhoneCode) {
        selectedCountry = newCountry
        // Switching country clears the old number, so the send button hides until a new number
        // validates.
        enteredPhone = null
        val phoneSettings = sessionRepository.phoneSettingsFlow.value
        viewState.value = createViewState(phoneSettings)
    }

    /**
     * Any code other than the two listed maps to the generic incorrect-number message.
     */
    private fun toErrorStringRes(errorCode: Int) = when (errorCode) {
        WZResultCode.PhoneUsedOtherUser -> R.string.phone_confirm_error_in_use
        WZResultCode.PhoneRecentlyCalled -> R.string.phone_confirm_error_recently_called
        else -> R.string.phone_confirm_error_incorrect
    }

}
