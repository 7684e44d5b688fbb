/*
 * Error payload that SupportViewModel posts when the support e-mail fails validation.
 */
package ru.wz.android.home.moreScreen.support

data class ErrorViewState(val isEmailInvalid: Boolean)
