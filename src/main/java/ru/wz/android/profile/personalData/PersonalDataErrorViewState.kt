/*
 * Holds optional string resource ids for field errors; null means that field shows no error.
 */
package ru.wz.android.profile.personalData

import androidx.annotation.StringRes

data class PersonalDataErrorViewState(
    @StringRes val errorName: Int? = null,
    @StringRes val errorSurname: Int? = null,
    @StringRes val errorMiddleName: Int? = null,
)
