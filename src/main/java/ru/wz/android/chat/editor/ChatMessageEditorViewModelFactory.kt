/*
 * Supplies a ChatMessageEditorViewModel built from the chat settings and shared text captured in
 * its constructor, for ViewModelProvider to use.
 */
package ru.wz.android.chat.editor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ChatMessageEditorViewModelFactory(
    private val chatId: Int,
    private val maxFilesCount: Int,
    private val minTextLength: Int,
    private val isAudioEnabled: Boolean,
    private val sharedText: String?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so any request gets the editor view model.
        @Suppress("UNCHECKED_CAST")
        return ChatMessageEditorViewModel(chatId, maxFilesCount, minTextLength, isAudioEnabled, sharedText) as T
    }
}
