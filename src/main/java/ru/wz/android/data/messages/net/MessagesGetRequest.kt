/*
 * Requests the messages of one chat from the msg/ service and expects a MessagesGetResponse.
 */
package ru.wz.android.data.messages.net

import kotlin.Pair

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Запрашивает сообщения чата.
 */
class MessagesGetRequest (val chatId: Int
) : GeneralGetRequest(
    service = "msg/",
    action = "v1/chat/messages/ru",
    responseClass = MessagesGetResponse::class.java
) {
    override fun getParams(): MutableList<Pair<String, String>> {
        val params = mutableListOf<Pair<String, String>>()
        // The chat id is the only parameter, written as its decimal string.
        params.add(Pair("chatId", "${chatId}"))
        return params
    }
}
