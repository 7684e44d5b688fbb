/*
 * Immutable wrapper around one Int, the error string resource for phone entry.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter

data class PhoneEnterErrorViewState(
    val errorStringRes : Int
)
