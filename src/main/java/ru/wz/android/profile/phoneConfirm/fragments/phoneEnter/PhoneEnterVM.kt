/*
 * Holds the phone-entry screen's input and state. The entered phone and selected country live
 * here, and one builder rebuilds the whole view state on each phone edit, each country change and
 * each emission of the session's phone data. Sending shows a loading state at once, posts an
 * analytics event, then hands the entered phone to the session repository.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.analytics.AnalyticBus
import ru.wz.android.analytics.SimpleAnalyticsEvent
import ru.wz.android.dagger.Injector
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.models.PhoneSettings

class PhoneEnterVM : ViewModel() {

    /**
     * These are set only by the change handlers below and read on every rebuild, so each state
     * reflects the latest input.
     */
    private var enteredPhone: String? = null
    private var selectedCountry: Country? = null

    private val TAG = javaClass.simpleName
    private val validator = PhoneValidator()

    @Inject
    lateinit var sessionRepository: SessionRepository

    init {
        Injector.mainComponent.inject(this)
    }

    /**
     * Because the state is built lazily, the repository source is attached once, on first access.
     * The loading state set here stays until the phone data emits.
     */
    val viewState: MediatorLiveData<PhoneEnterViewState> by lazy {
        MediatorLiveData<PhoneEnterViewState>().apply {
            addSource(sessionRepository.phoneLiveData) {
                this.postValue(createViewState(it))
            }
            this.value = PhoneEnterViewState(
                    isLoading = true
            )
        }
    }

    private fun createViewState(phoneSettings: PhoneSettings?): PhoneEnterViewState {
        // A null argument means no phone data yet, which is how sendPhone forces the loading
        // state.
        val isLoading = phoneSettings == null
        // An error code of 0 gives no error. Any other code maps to a message: for example, 1200
        // gives the in-use message and 1500 falls through to the incorrect-phone one.
        val error =
                phoneSettings?.apiError?.takeIf { it != 0 }?.let { phoneSettings.apiError?.toErrorStringRes() }

        val phone = enteredPhone
        val selectedCountry = selectedCountry

        // Next is enabled only when the validator accepts the current phone and country together.
        val isNextAvailable = validator.isPhoneValid(
                phone = phone,
                selectedCountry = selectedCountry
        )

        return PhoneEnterViewState(
                isLoading = isLoading,
                isNextAvailable = isNextAvailable,
                selectedCountry = selectedCountry,
                phone = phone,
                error = error
        )
    }

    // Maps an API error code to the message shown to the user
    private fun Int.toErrorStringRes(): Int {
        return when (this) {
            1200 -> R.string.phone_confirm_error_in_use
            1210 -> R.string.phone_confirm_error_recently_called
            else -> R.string.phone_confirm_error_incorrect
        }
    }

    fun sendPhone() {
        // Setting the value directly shows the loading state immediately. The next phone-data
        // emission then replaces it through the source.
        viewState.value = createViewState(null)
        AnalyticBus.post(
                SimpleAnalyticsEvent(
                        key = "profile",
                        actionType = "phone_confirmation",
                        actionName = "sms_code_sent"
                )
        )
        // Only a non-null entered phone is passed to the repository.
        enteredPhone?.also {
            sessionRepository.updatePhone(it)
        }
    }

    fun onPhoneChanged(phoneNumber: String) {
        // Identical repeated input returns early and skips both the log and the rebuild.
        if (enteredPhone == phoneNumber) {
            return
        }
        Log.v(TAG, "Phone changed: $phoneNumber")
        enteredPhone = phoneNumber
        // The state is rebuilt from the repository's current phone data, so loading and error
        // status stay as last received.
        viewState.value = createViewState(sessionRepository.phoneLiveData.value)
    }

    fun onCountryChanged(newCountry: Country) {
        selectedCountry = newCountry
        // Unlike phone edits, a country change always rebuilds, even when the same country is
        // picked again.
        viewState.value = createViewState(sessionRepository.phoneLiveData.value)
    }
}
