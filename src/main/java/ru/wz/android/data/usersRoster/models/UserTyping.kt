/*
 * Carries one user's typing state within one chat as plain immutable data.
 */
package ru.wz.android.data.usersRoster.models

data class UserTyping(
    val userId: Int,
    val chatId: Int,
    val isTyping: Boolean,
)
