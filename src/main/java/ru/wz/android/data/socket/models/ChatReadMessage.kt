/*
 * Holds a chat read receipt as four integer fields, which are set directly or read from a
 * Gson-parsed socket map. Absent keys leave a field at 0.
 */
package ru.wz.android.data.socket.models

import com.google.gson.internal.LinkedTreeMap

class ChatReadMessage {
    var lastReadId = 0
    var chatId = 0
    var readBy = 0
    var unread = 0

    constructor()

    constructor(lastReadId: Int, chatId: Int, readBy: Int, unread: Int) {
        this.lastReadId = lastReadId
        this.chatId = chatId
        this.readBy = readBy
        this.unread = unread
    }

    /**
     * Untyped Gson maps hold JSON numbers as Double, so each value goes through convertToInt. For
     * example, 12.0 becomes 12, and a missing entry becomes 0.
     */
    constructor(map: LinkedTreeMap<String, Any?>) {
        lastReadId = SocketConverterUtils.convertToInt(map["lastReadId"])
        chatId = SocketConverterUtils.convertToInt(map["chatId"])
        readBy = SocketConverterUtils.convertToInt(map["readBy"])
        unread = SocketConverterUtils.convertToInt(map["unread"])
    }
}
