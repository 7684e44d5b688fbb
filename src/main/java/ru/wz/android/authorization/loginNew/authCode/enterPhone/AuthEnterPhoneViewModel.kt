/*
 * Remembers the last phone text and chosen country, and republishes the send button state when the
 * text changes. The state starts as SendDisabled, and each accepted text is checked by
 * PhoneValidator against the current country. Choosing a country alone does not revalidate; the
 * next text change does.
 */
package ru.wz.android.authorization.loginNew.authCode.enterPhone

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.PhoneValidator

class AuthEnterPhoneViewModel : ViewModel() {

    /**
     * Starting at "" means a first empty text equals it and posts nothing.
     */
    private var phone: String? = ""

    private var currentSelected: CountryPhoneCode? = null

    val viewState: MediatorLiveData<AuthEnterPhoneViewState> by lazy {
        MediatorLiveData<AuthEnterPhoneViewState>().apply {
            postValue(AuthEnterPhoneViewState.SendDisabled)
        }
    }

    fun setCountrySelected(selected: CountryPhoneCode) {
        currentSelected = selected
    }

    fun phoneChanged(newPhone: String?) {
        // Null always revalidates; other text does so only when it differs.
        if (newPhone == null || newPhone != phone) {
            phone = newPhone
            updateSendButtonState()
        }
    }

    private fun updateSendButtonState() {
        if (PhoneValidator().isPhoneValid(phone, currentSelected)) {
            viewState.postValue(AuthEnterPhoneViewState.SendEnabled)
        } else {
            viewState.postValue(AuthEnterPhoneViewState.SendDisabled)
        }
    }
}
