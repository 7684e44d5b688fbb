/*
 * Response class of MessagesReadPostRequest; data carries chatId, lastReadId, readBy and unread,
 * and stays null until set.
 */
package ru.wz.android.data.messages.net

import ru.wz.android.home.net.GeneralNetworkEvent

class MessagesReadPostResponse : GeneralNetworkEvent() {
    var data: Data? = null
    data class Data (
        val lastReadId: Int,
        val chatId: Int,
        val readBy: Int,
        val unread: Int
    )
}
