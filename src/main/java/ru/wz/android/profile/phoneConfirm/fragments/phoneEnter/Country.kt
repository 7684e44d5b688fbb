/*
 * Immutable value for one country's phone-entry settings: country code, phone pattern, allowed
 * digits and the minimum digit count.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter

data class Country (
    val resName         : Int,
    val resDrawable     : Int,
    val countryCode     : String,
    val phonePattern    : String,
    val allowedDigits   : String,
    val minDigitsNumber : Int
)
