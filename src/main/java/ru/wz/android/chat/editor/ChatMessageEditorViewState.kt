/*
 * Defines the closed set of states the message editor can be in (idle, typing, recording or
 * playing audio), each carrying only the data that state needs.
 */
package ru.wz.android.chat.editor

import ru.wz.android.R

sealed interface ChatMessageEditorViewState {

    data class Idle(
        val showAudioButton: Boolean,
        val quoteText: String?,
    ) : ChatMessageEditorViewState

    data class Text(
        val text: String,
        val quoteText: String?,
        val attachButtonEnabled: Boolean,
        val sendButtonEnabled: Boolean,
    ) : ChatMessageEditorViewState

    data object AudioRecording : ChatMessageEditorViewState

    data class AudioPlayer(
        val buttonDrawable: Int = R.drawable.ic_play,
        val isBuffering: Boolean = false,
        val isSpeed2X: Boolean = false,
        val duration: Int = 0,
        val progress: Int = 0,
    ) : ChatMessageEditorViewState
}
