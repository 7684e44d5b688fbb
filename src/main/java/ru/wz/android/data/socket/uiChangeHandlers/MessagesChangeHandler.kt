/*
 * For a chat-messages-allowed notice, requests chat messages for each id in keys, passing true
 * each time. Nothing happens when keys is null.
 */
package ru.wz.android.data.socket.uiChangeHandlers

import ru.wz.android.data.messages.MessagesRepository
import ru.wz.android.data.socket.models.UiChangeMessage

class MessagesChangeHandler(private val messagesRepository: MessagesRepository) : IUiChangeHandler {
    override fun getMessageType() = UiChangeMessage.TYPE_CHAT_MESSAGES_ALLOWED
    override fun handle(uiChangeMessage: UiChangeMessage) {
        uiChangeMessage.keys?.forEach { key ->
            messagesRepository.requestChatMessages(key.toInt(), true)
        }
    }
}
