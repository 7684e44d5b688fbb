/*
 * Gathers the messages of several chats belonging to one order: each chat's list is set as it
 * loads, isFilled says when all are loaded, and getMessages merges the loaded lists by date.
 */
package ru.wz.android.data.messages

import ru.wz.android.data.messages.models.ChatMessage

class OrderMessagesCollector(
    val orderId: Int,
    val chatsData: List<ChatData>
) {
    data class ChatData(
        val chatId: Int,
        var messages: List<ChatMessage>?
    )

    fun isFilled(): Boolean {
        return chatsData.all { it.messages != null }
    }

    fun getMessages(): List<ChatMessage> {
        return chatsData.mapNotNull { it.messages }.flatten().sortedBy { it.date }
    }

    fun setMessagesForChat(chatId: Int, messages: List<ChatMessage>) {
        // An unknown chatId is ignored.
        chatsData.firstOrNull { it.chatId == chatId }?.messages = messages
    }

}
