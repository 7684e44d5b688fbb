/*
 * Holds a customer's display name and an optional avatar URL.
 */
package ru.wz.android.orders.ordernew

data class CustomerViewState(
    val name: String,
    val avatarUrl: String?
)
