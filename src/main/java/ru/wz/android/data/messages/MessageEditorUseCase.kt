package ru.wz.android.data.messages

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.wz.android.chat.editor.EditingMessage
import ru.wz.android.models.WZFile

@Singleton
class MessageEditorUseCase @Inject constructor() {

    companion object {
        const val NO_CHAT = 0
    }

    private val TAG = this::class.java.simpleName

    private val messageFlowsMap = mutableMapOf<Int, MutableStateFlow<EditingMessage>>()

    /**
     * Every setter below only updates a chat whose flow was first created here; calls for any
     * other chat id do nothing. Later calls return the same flow instance.
     */
    fun getMessageFlowForChat(chatId: Int): StateFlow<EditingMessage> {
        val messageFlow = messageFlowsMap[chatId]
        if (messageFlow != null) {
            return messageFlow
        }
        val newMessageFlow = MutableStateFlow(EditingMessage())
        Log.v(TAG, "New flow for chat $chatId")
        messageFlowsMap[chatId] = newMessageFlow
        return newMessageFlow
    }

    fun setText(chatId: Int, updatedText: String) {
        Log.v(TAG, "Set text '$updatedText' for chat $chatId")
        GlobalScope.launch {
            messageFlowsMap[chatId]?.let { messageFlow ->
                val newMessage = messageFlow.value.copy(text = updatedText)
                messageFlow.emit(newMessage)
            }
        }
    }

    fun setQuote(chatId: Int, text: String?, quoteId: Int?) {
        Log.v(TAG, "Set quote $quoteId-'$text' for chat $chatId")
        GlobalScope.launch {
            messageFlowsMap[chatId]?.let { messageFlow ->
                val newMessage = messageFlow.value.copy(quoteText = text, quoteId = quoteId)
                messageFlow.emit(newMessage)
            }
        }
    }

    fun setAudioFilePath(chatId: Int, path: String?) {
        GlobalScope.launch {
            messageFlowsMap[chatId]?.let { messageFlow ->
                val newMessage = messageFlow.value.copy(audioPath = path)
                messageFlow.emit(newMessage)
            }
        }
    }

    fun addFiles(chatId: Int, newFiles: List<WZFile>) {
        Log.v("addFiles", "messageFlowsMap[chatId] = ${messageFlowsMap[chatId]?.value}")
        // The list is built from the value at call time. The launched coroutine then replaces the
        // files with it.
        val updatedFiles = messageFlowsMap[chatId]?.value?.files?.plus(newFiles)
        updateFiles(chatId, updatedFiles ?: newFiles)
    }

    fun removeFile(chatId: Int, file: WZFile) {
        // List.minus removes only the first element equal to file. Null, when the chat has no
        // flow, becomes an empty list.
        val updatedFiles = messageFlowsMap[chatId]?.value?.files?.minus(file)
        updateFiles(chatId, updatedFiles)
    }

    fun clearFiles(chatId: Int) {
        updateFiles(chatId, null)
    }

    /**
     * Null means no files: the message gets an empty list.
     */
    private fun updateFiles(chatId: Int, updatedFiles: List<WZFile>?) {
        GlobalScope.launch {
            messageFlowsMap[chatId]?.let { messageFlow ->
                val newMessage = messageFlow.value.copy(files = updatedFiles ?: listOf())
                messageFlow.emit(newMessage)
            }
        }
    }

    /**
     * The flow stays in the map and is reset to a default message, so collectors keep receiving
     * updates.
     */
    fun clearMessage(chatId: Int) {
        Log.v(TAG, "Remove message for chat $chatId")
        GlobalScope.launch {
            messageFlowsMap[chatId]?.let { messageFlow ->
                messageFlow.emit(EditingMessage())
            }
        }
    }

}
