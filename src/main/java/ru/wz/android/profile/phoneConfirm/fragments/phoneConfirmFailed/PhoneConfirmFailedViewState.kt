/*
 * Carries the phone number for the support message, or null if unknown.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmFailed

data class PhoneConfirmFailedViewState(
    val phone: String? = null
){
}
