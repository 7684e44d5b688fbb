/*
 * Immutable snapshot rendered by the phone entry screen. By default it is not loading and the send
 * button is hidden.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter

import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode

data class PhoneEnterViewState(
    val isLoading: Boolean = false,
    val sendButtonVisible: Boolean = false,
    val country: CountryPhoneCode? = null,
    val phone: String?  = null
)
