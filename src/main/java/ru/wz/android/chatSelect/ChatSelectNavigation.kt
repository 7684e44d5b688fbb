/*
 * Navigation targets the chat-selection view model can request.
 */
package ru.wz.android.chatSelect

enum class ChatSelectNavigation {
    WELCOME_ACTIVITY
}
