/*
 * Filters and processes incoming chat socket messages. apply decides whether a message is meant
 * for the signed-in user. handle either adds it to a chat that is already actualized or requests
 * that chat's messages, and then refreshes the chat metas.
 */
package ru.wz.android.network.socket.messageHandlers

import ru.wz.android.data.MessagesProvider
import ru.wz.android.data.SessionProvider
import ru.wz.android.data.messages.ChatsRepository
import ru.wz.android.data.messages.MessagesRepository
import ru.wz.android.network.socket.SocketMessage

class ChatMessageHandler (
    private val sessionProvider: SessionProvider,
    private val messagesProvider: MessagesProvider,
    private val messagesRepository: MessagesRepository,
    private val chatsRepository: ChatsRepository
) : ISocketMessageHandler {

    override fun apply(socketMessage: SocketMessage): Boolean {
        val targetId = socketMessage.message!!.toId
        // A toId of 0 skips the check and accepts the message; otherwise it is accepted only when
        // toId equals the current user's public id, and a missing user gives false.
        if (targetId != 0) {
            val currentUserId = sessionProvider.getUser()?.public?.id
            val currentCompanyId = socketMessage.message?.toId
            if (currentUserId != currentCompanyId) return false
        }
        return true
    }

    override fun handle(socketMessage: SocketMessage) {
        socketMessage.message?.let {
            if (messagesRepository.isChatActualized(it.chatId)) {
                messagesProvider.addReceivedMessage(it)
            } else{
                messagesRepository.requestChatMessages(it.chatId)
            }
            // Runs on both branches, after the message is added or its chat is requested.
            chatsRepository.requestChatMetas()
        }
    }
}
