/*
 * Per-field error flags for name, surname and middle name, all false by default.
 */
package ru.wz.android.profile

data class ProfileErrorViewState(
    val errorName: Boolean = false,
    val errorSurname: Boolean = false,
    val errorMiddleName: Boolean = false
)
