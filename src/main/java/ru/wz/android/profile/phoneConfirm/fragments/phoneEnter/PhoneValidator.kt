/*
 * Decides whether a typed phone is long enough to send. Null input, or input containing the
 * formatter's delimiter, is rejected. The digits after the country code are then counted against
 * the country's minimum.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter

import android.util.Log
import ru.wz.android.data.localeAreaInfo.models.CountryPhoneCode
import ru.wz.android.utils.ZillaPhoneFormattingTextWatcher

class PhoneValidator {
    private val MINIMUM_PHONE_LENGTH = 9

    private fun isPhoneValid(phone: String?, minPhoneLength: Int): Boolean {
        // Strips everything before the first space and then all spaces, so "+7 912 345 67 89"
        // becomes "9123456789" (10 digits). With no space, only the first character is dropped.
        fun String.clean(): String {
            val firstDigitIndex = indexOf(" ")
            return (
                    if (firstDigitIndex == -1) substring(startIndex = 1)
                    else substring(firstDigitIndex).replace(" ", "")
                    )
        }

        fun isCorrect(): Boolean = !phone.isNullOrEmpty() && phone.clean().length >= minPhoneLength
        return isCorrect()
    }

    /** True while the typed phone holds no more than the country code, e.g. "+7 ". */
    fun hasOnlyCountryCode(phone: String, country: CountryPhoneCode): Boolean =
        phone.replace(" ", "").length <= country.code.length

    fun isPhoneValid(phone: String?, country: CountryPhoneCode?): Boolean {
        Log.d(
            "PhoneValidator", StringBuilder("isPhoneValid ").append(phone)
                .append(", ")
                .append(if (country != null) "${country.phonePattern}, ${country.code}" else "")
                .toString()
        )
        val isCorrectPhone = phone != null && !phone.contains(ZillaPhoneFormattingTextWatcher.DELIMETER)
        // Without a country minimum, the 9-digit default applies.
        return isCorrectPhone && isPhoneValid(phone, country?.minDigitsNumber ?: MINIMUM_PHONE_LENGTH)
    }

}
