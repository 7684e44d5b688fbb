/*
 * Carries a list of messages with the partner's and the user's own last read ids.
 */
package ru.wz.android.data.messages.models

data class ChatMessages(
    val messages: List<ChatMessage>,
    val partnerLastReadId: Int,
    val lastReadId: Int
) {


}
