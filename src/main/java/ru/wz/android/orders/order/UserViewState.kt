/*
 * Holds one flag saying whether the user is currently typing.
 */
package ru.wz.android.orders.order

data class UserViewState(
    val isTyping: Boolean
)
