/*
 * Builds a chat message event from a parsed key-value map. The top-level orderId, customerId and
 * status are read as Ints, and the nested message map is copied field by field into a new
 * ChatMessage.
 */
package ru.wz.android.network.socket

import com.google.gson.internal.LinkedTreeMap

import ru.wz.android.data.messages.models.ChatMessage

class SocketMessage(map: LinkedTreeMap<*, *>) {

    companion object {

        const val STATUS_NEW = 1
        const val STATUS_READ = 5
        const val STATUS_ARCHIVED = 10
        
    }

    var orderId: Int = SocketConverterUtils.convertToInt(map["orderId"])
    var customerId: Int = SocketConverterUtils.convertToInt(map["customerId"])
    var status: Int = SocketConverterUtils.convertToInt(map["status"])
    var message: ChatMessage?

    init {
        // The cast needs a nested map under "message"; if that key is absent or holds another
        // type, the cast throws and no SocketMessage is built.
        val messageMap = map["message"] as LinkedTreeMap<*, *>
        message = ChatMessage().apply {
            id = SocketConverterUtils.convertToInt(messageMap["id"])
            chatId = SocketConverterUtils.convertToInt(messageMap["chatId"])
            // Text, quote and previewUrl are cast to nullable strings, so an absent key leaves
            // them null.
            text = messageMap["text"] as String?
            fromId = SocketConverterUtils.convertToInt(messageMap["fromId"])
            toId = SocketConverterUtils.convertToInt(messageMap["toId"])
            date = SocketConverterUtils.convertToLong(messageMap["date"])
            type = SocketConverterUtils.convertToInt(messageMap["type"])
            quoteId = SocketConverterUtils.convertToInt(messageMap["quoteId"])
            quote = messageMap["quote"] as String?
            previewUrl = messageMap["previewUrl"] as String?
        }
    }
}
