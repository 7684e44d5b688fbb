package ru.wz.android.data.messages.net

import org.json.JSONArray
import org.json.JSONObject

import ru.wz.android.data.files.models.StorageFile
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.home.net.GeneralPostRequest
import ru.wz.android.models.WZFile

/**
 * Отправляет сообщение в чат. Тело запроса собирается один раз при создании.
 */
data class MessagePostRequest ( val chatId: Int,
                                val text: String?,
                                val file: StorageFile?,
                                val audioFile: StorageFile?,
                                val quoteText: String?,
                                val quoteId: Int?
                      ) : GeneralPostRequest(
    service = "msg/",
    action = "v1/chat/messages",
    responseClass = MessagePostResponse::class.java
) {
    /** A chat message stored in the app, with its file or audio file (the uploaded storage file). */
    constructor(message: ChatMessage, file: WZFile?, audioFile: WZFile?) : this(message.chatId, message.text,
        file?.storageFile, audioFile?.storageFile, message.quote, message.quoteId.takeIf { it != 0 })

    override val json: String

    /**
     * The body is built once here, so getJson returns the same string on every call.
     */
    init {
        val message = JSONObject()
        // quote is written only together with quoteId, so quoteText without quoteId is dropped. A
        // null quoteText puts no "quote" key.
        if (quoteId != null) {
            message.put("quoteId", quoteId)
            message.put("quote", quoteText)
        }
        if (text != null) message.put("text", text)
        if (file != null) {
            // A single file is still sent as a one-element "files" array.
            val files = JSONArray(arrayOf(file.getJson()))
            message.put("files", files)
        }
        if (audioFile != null) {
            message.put("audioFile", audioFile.getJson())
        }

        val all = mapOf (
            "chatId" to chatId,
            "message" to message
        )
        json = JSONObject(all).toString()
    }

}
