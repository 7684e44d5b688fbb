/*
 * Builds order id, customer id, status and an embedded ChatMessage from a Gson-parsed socket
 * payload. Every field is read as soon as the object is constructed.
 */
package ru.wz.android.data.socket.models

import com.google.gson.internal.LinkedTreeMap
import ru.wz.android.data.messages.models.ChatMessage

class SocketMessage(map: LinkedTreeMap<String, Any?>) {

    var orderId: Int = SocketConverterUtils.convertToInt(map["orderId"])
    var customerId: Int = SocketConverterUtils.convertToInt(map["customerId"])
    var status: Int = SocketConverterUtils.convertToInt(map["status"])
    /**
     * If "message" is missing or is not a map, the cast throws. Inside it, absent numeric fields
     * become 0 and absent text fields become null. A present text field that is not a String
     * throws.
     */
    var message = map["message"].let {
        it as LinkedTreeMap<String, Any?>
        // The JSON keys are the ChatMessage field names.
        ChatMessage(
            id = SocketConverterUtils.convertToInt(it["id"]),
            chatId = SocketConverterUtils.convertToInt(it["chatId"]),
            text = it["text"] as String?,
            fromId = SocketConverterUtils.convertToInt(it["fromId"]),
            toId = SocketConverterUtils.convertToInt(it["toId"]),
            date = SocketConverterUtils.convertToLong(it["date"]),
            type = SocketConverterUtils.convertToInt(it["type"]),
            quoteId = SocketConverterUtils.convertToInt(it["quoteId"]),
            quote = it["quote"] as String?,
            previewUrl = it["previewUrl"] as String?
        )
    }

    /**
     * Known status values; status itself is not checked against them here.
     */
    companion object {
        const val STATUS_NEW = 1
        const val STATUS_READ = 5
        const val STATUS_ARCHIVED = 10
    }
}
