/*
 * Holds the typed phone and chosen country, and turns them into a send button state by running
 * PhoneValidator on each phone change.
 */
package ru.wz.android.authorization.loginNew.authCode.enterPhone

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.PhoneValidator

class EnterPhoneViewModel : ViewModel() {

    // Phone number
    private var phone: String? = ""
    fun setCountrySelected(selected: CountryPhoneCode) {
        // Only stores the country, so the button state is recomputed on the next phone change.
        currentSelected = selected
    }
    private var currentSelected: CountryPhoneCode? = null
    fun phoneChanged(newPhone: String?) {
        // A null phone always revalidates, while an unchanged non-null value, such as "123" twice,
        // is skipped.
        if (newPhone == null || newPhone != phone) {
            phone = newPhone
            updateSendButtonState()
        }
    }

    // ----------
    // View state
    // ----------

    val viewState : MediatorLiveData<EnterPhoneViewState> by lazy {
        MediatorLiveData<EnterPhoneViewState>().also { liveData ->
            liveData.postValue(EnterPhoneViewState.SendDisabled)
        }
    }

    /**
     * Update Send Button State
     */
    private fun updateSendButtonState() {
        val phoneValid = PhoneValidator().isPhoneValid(phone, currentSelected)
        if (phoneValid) {
            viewState.postValue(EnterPhoneViewState.SendEnabled)
        } else {
            viewState.postValue(EnterPhoneViewState.SendDisabled)
        }
    }
}
