/*
 * The two states of the phone-code element: Loading, or State with the loaded code list.
 */
package ru.wz.android.views.phoneEnterElement

import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode

sealed class PhoneEnterElementViewState {
    object Loading : PhoneEnterElementViewState()
    data class State(val phoneCodes: List<CountryPhoneCode>) : PhoneEnterElementViewState()
}
