/*
 * Navigation events; Dial carries the number the dialer is opened with.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneCall

sealed interface PhoneCallNavigation {

    data class Dial(val phone: String): PhoneCallNavigation
}
