/*
 * One render of the phone-confirmed screen: a loading flag and the masked phone.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed

data class PhoneConfirmedViewState(
    val isLoading:Boolean = false,
    val phone:String? = null,
)
