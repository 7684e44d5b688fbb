/*
 * Carries read-state counters for one chat, built either from plain values that default to zero or
 * from a parsed key-value map.
 */
package ru.wz.android.network.socket

import com.google.gson.internal.LinkedTreeMap

class ChatReadMessage(
    var lastReadId: Int = 0,
    var chatId: Int = 0,
    var readBy: Int = 0,
    var unread: Int = 0
) {
    /**
     * Reads the four keys named like the properties and turns each value into an Int with
     * SocketConverterUtils.convertToInt.
     */
    constructor(map: LinkedTreeMap<String, Any>): this() {
        lastReadId = SocketConverterUtils.convertToInt(map["lastReadId"])
        chatId = SocketConverterUtils.convertToInt(map["chatId"])
        readBy = SocketConverterUtils.convertToInt(map["readBy"])
        unread = SocketConverterUtils.convertToInt(map["unread"])
    }
}
