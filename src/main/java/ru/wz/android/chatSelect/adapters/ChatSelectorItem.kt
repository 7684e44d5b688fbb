/*
 * Defines the row kinds of the chat selector list: a chat, flagged when its order has just one
 * chat, a status header, and an order header with optional price.
 */
package ru.wz.android.chatSelect.adapters

import ru.wz.android.data.messages.models.ChatSelectorModel
import ru.wz.android.models.OrderStatusCode

sealed class ChatSelectorItem {

    data class Chat(
        val chatSelectorModel: ChatSelectorModel,
        val singleChat: Boolean
    ) : ChatSelectorItem()

    data class StatusHeader(
        val status: OrderStatusCode
    ) : ChatSelectorItem()

    data class OrderHeader(
        val text: String,
        val price: String?
    ) : ChatSelectorItem()

}
