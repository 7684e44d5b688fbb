/*
 * Holds the string resource of a payment error message to show as a toast.
 */
package ru.wz.android.profile.workerSettings

import androidx.annotation.StringRes

data class PaymentErrorToastState(
    @StringRes
    val textRes: Int
)
