/*
 * Maps an integer gender code to a constant and to a localized label.
 */
package ru.wz.android.data.session.models

import android.content.res.Resources

import ru.wz.android.R

enum class Gender(val value: Int) {
    Male(0),
    Female(1),
    Undefined(-1)

    ;

    companion object {
        /**
         * Unknown codes fall back to Undefined, so 5 gives Undefined.
         */
        fun fromInt(value: Int): Gender = Gender.entries.firstOrNull { it.value == value } ?: Undefined
    }

    fun toDisplay(resources: Resources): String? {
        return when (this) {
            Male -> resources.getString(R.string.profile_gender_male)
            Female -> resources.getString(R.string.profile_gender_female)
            // Undefined has no label, so callers get null.
            Undefined -> null
        }
    }

}
