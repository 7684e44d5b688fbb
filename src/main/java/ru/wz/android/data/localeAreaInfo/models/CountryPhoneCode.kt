package ru.wz.android.data.localeAreaInfo.models

import java.io.Serializable

/**
 * Serializable, so every property type must stay serializable. The getter rewrites only what is
 * read, and the stored field keeps the raw minimum.
 */
class CountryPhoneCode(
    val name: String,
    val iso3: String,
    val code: String,
    val resDrawable: Int? = null,
    val phonePattern: String? = null,
    minDigitsNumber: Int
) : Serializable {

    // Falls back to 9 digits when no positive minimum is set
    val minDigitsNumber: Int = minDigitsNumber
        get() = if (field <=0 ) 9 else field

}
