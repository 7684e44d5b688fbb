/*
 * Posts a read mark for one chat, sending the chat id and the last read message id in a JSON body.
 */
package ru.wz.android.data.messages.net

import org.json.JSONObject

import ru.wz.android.home.net.GeneralPostRequest

/**
 * Отмечает сообщения чата прочитанными до lastReadId.
 */
class MessagesReadPostRequest (val chatId: Int,
                               val lastReadId: Int
) : GeneralPostRequest(
    service = "msg/",
    action = "v1/chat/messages/read",
    responseClass = MessagesReadPostResponse::class.java
) {
    /**
     * The body is built again on each access; chatId 5 and lastReadId 40 give an object with
     * exactly those two keys.
     */
    override val json: String get() {
        val params = mapOf (
            "lastReadId" to lastReadId,
            "chatId" to chatId
        )
        return JSONObject(params).toString()
    }
}
