/*
 * Subscription state. The defaults describe an inactive subscription with end date 0.
 */
package ru.wz.android.data.finances.models

data class SubscriptionInfo(
    val isActive: Boolean = false,
    val endDate: Long = 0L
)
