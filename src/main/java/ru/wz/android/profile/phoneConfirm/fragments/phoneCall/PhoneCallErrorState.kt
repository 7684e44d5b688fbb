package ru.wz.android.profile.phoneConfirm.fragments.phoneCall

import androidx.annotation.StringRes

/**
 * An error shown as a toast: stringRes formatted with errorCode.
 */
data class PhoneCallErrorState(
    @StringRes val stringRes: Int,
    val errorCode: Int? = null
)
