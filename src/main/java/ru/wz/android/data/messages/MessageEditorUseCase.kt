/*
 * Keeps one draft message per chat id as a StateFlow that the UI can watch while the draft is
 * edited. A chat's flow must first be created by getMessageFlowForChat; every setter looks the
 * flow up inside a GlobalScope coroutine and does nothing if the chat has none. Changes land
 * asynchronously, so reading the value right after a setter may still show the old draft.
 */
package ru.wz.android.data.messages

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.wz.android.chat.editor.EditingMessage
import ru.wz.android.models.WZFile

@Singleton
class MessageEditorUseCase @Inject constructor() {

    companion object {
        const val NO_CHAT = 0
    }

    private val TAG = this::class.java.simpleName

    /**
     * Flows are keyed by chat id and never removed from the map; clearMessage only resets the
     * draft a flow holds.
     */
    private val messageFlowsMap = ConcurrentHashMap<Int, MutableStateFlow<EditingMessage>>()

    /**
     * Returns the stored flow when there is one; otherwise it creates a flow holding an empty
     * EditingMessage and stores it, so later calls for the same chat return that instance.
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
                messageFlow.update { it.copy(text = updatedText) }
            }
        }
    }

    /**
     * Text and id are replaced together, so passing two nulls clears the quote.
     */
    fun setQuote(chatId: Int, text: String?, quoteId: Int?) {
        Log.v(TAG, "Set quote $quoteId-'$text' for chat $chatId")
        GlobalScope.launch {
            messageFlowsMap[chatId]?.let { messageFlow ->
                messageFlow.update { it.copy(quoteText = text, quoteId = quoteId) }
            }
        }
    }

    fun setAudioFilePath(chatId: Int, path: String?) {
        GlobalScope.launch {
            messageFlowsMap[chatId]?.let { messageFlow ->
                messageFlow.update { it.copy(audioPath = path) }
            }
        }
    }

    fun addFiles(chatId: Int, newFiles: List<WZFile>) {
        Log.v("addFiles", "messageFlowsMap[chatId] = ${messageFlowsMap[chatId]?.value}")
        // The new files are appended to the current value inside the launched coroutine.
        GlobalScope.launch {
            // orEmpty treats a null list as empty, so with files [a], adding [b, c] gives [a, b,
            // c].
            messageFlowsMap[chatId]?.update { it.copy(files = it.files.orEmpty() + newFiles) }
        }
    }

    fun removeFile(chatId: Int, file: WZFile) {
        // List.minus removes only the first element equal to file, from the current value inside
        // the launched coroutine.
        GlobalScope.launch {
            messageFlowsMap[chatId]?.update { it.copy(files = it.files - file) }
        }
    }

    fun clearFiles(chatId: Int) {
        updateFiles(chatId, null)
    }

    /**
     * A null argument becomes an empty list, so clearFiles leaves an empty list rather than null.
     */
    private fun updateFiles(chatId: Int, updatedFiles: List<WZFile>?) {
        GlobalScope.launch {
            messageFlowsMap[chatId]?.let { messageFlow ->
                messageFlow.update { it.copy(files = updatedFiles ?: listOf()) }
            }
        }
    }

    /**
     * Emitting a fresh EditingMessage drops the text, quote, audio path and files at once, but the
     * same flow stays in use.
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
