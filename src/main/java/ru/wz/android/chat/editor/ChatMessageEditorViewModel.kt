/*
 * Drives the message composer for one chat: the draft lives in MessageEditorUseCase, and each
 * draft emission is turned into a ChatMessageEditorViewState for the UI. viewState is a mediator
 * fed by the draft flow, the recorder's result flow, and a player status source that is swapped
 * whenever the draft carries an audio path. toastState maps the same recorder results to error
 * string resources on its own. The UI handlers write text, quotes and audio paths back into the
 * use case, and those changes return through viewState; recording and cancel also post states
 * directly and report typing to the roster.
 */
package ru.wz.android.chat.editor

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.files.FilesProvider
import ru.wz.android.data.media.MediaPlayerProvider
import ru.wz.android.data.media.MediaRecorderProvider
import ru.wz.android.data.media.models.MediaPlayerStatus
import ru.wz.android.data.media.models.MediaRecordResult
import ru.wz.android.data.messages.MessageEditorUseCase
import ru.wz.android.data.usersRoster.UsersRosterRepository
import ru.wz.android.mvp.SingleLiveEvent

/**
 * maxFilesCount gates the attach button, minTextLength gates the send button for text-only drafts,
 * isAudioEnabled controls the audio button in Idle, and a non-null sharedText seeds the draft
 * text.
 */
class ChatMessageEditorViewModel(
    private val chatId: Int,
    private val maxFilesCount: Int,
    private val minTextLength: Int,
    private val isAudioEnabled: Boolean,
    private val sharedText: String?,
) : ViewModel() {

    /**
     * The ViewModel takes plain constructor arguments, so its dependencies are fetched from the
     * singleton graph through this entry point in the init block below.
     */
    @dagger.hilt.EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ChatMessageEditorEntryPoint {
        fun messageEditorUseCase(): MessageEditorUseCase
        fun rosterRepository(): UsersRosterRepository
        fun mediaRecorderProvider(): MediaRecorderProvider
        fun mediaPlayerProvider(): MediaPlayerProvider
        fun filesProvider(): FilesProvider
    }

    private val TAG = javaClass.simpleName

    var mediaPlayerProvider: MediaPlayerProvider

    var messageEditorUseCase: MessageEditorUseCase

    var rosterRepository: UsersRosterRepository

    var mediaRecorderProvider: MediaRecorderProvider

    var filesProvider: FilesProvider

    init {
        // Throws if WZApplication.appContext has not been set before this ViewModel is created.
        val point = EntryPoints.get(WZApplication.appContext!!, ChatMessageEditorEntryPoint::class.java)
        mediaPlayerProvider = point.mediaPlayerProvider()
        messageEditorUseCase = point.messageEditorUseCase()
        rosterRepository = point.rosterRepository()
        mediaRecorderProvider = point.mediaRecorderProvider()
        filesProvider = point.filesProvider()
    }

    /**
     * The player status source currently attached to viewState, kept so it can be removed before a
     * new one is added.
     */
    private var playerSourceLiveData: LiveData<MediaPlayerStatus>? = null

    /**
     * Coroutine that attaches the player source; it is cancelled whenever a newer audio path
     * arrives.
     */
    private var playerSourceJob: Job? = null

    /**
     * Runs after the block above, so messageEditorUseCase is already assigned when sharedText is
     * written into the draft.
     */
    init {
        sharedText?.let {
            messageEditorUseCase.setText(chatId, it)
        }
    }

    /**
     * Lazy, so the recorder collector starts only on first access. A Failure or a null file posts
     * the cannot-start message; a MaxDuration result with a file posts the max-duration message;
     * any other result posts nothing.
     */
    val toastState: SingleLiveEvent<Int> by lazy {
        val liveData = SingleLiveEvent<Int>()
        mediaRecorderProvider.recordResultFlow.onEach { result ->
            if (result.result == MediaRecordResult.Result.Failure || result.file == null) {
                liveData.postValue(R.string.chat_audio_error_cannot_start)
            } else {
                if (result.result == MediaRecordResult.Result.MaxDuration) {
                    liveData.postValue(R.string.chat_audio_error_max_duration)
                }
            }
        }.launchIn(viewModelScope)
        liveData
    }

    val viewState: MediatorLiveData<ChatMessageEditorViewState> by lazy {

        val liveData = MediatorLiveData<ChatMessageEditorViewState>()
        val messageLiveData = messageEditorUseCase.getMessageFlowForChat(chatId).asLiveData()

        // On each draft with an audio path, the player source is re-attached first. The state
        // posted here uses the current snapshot of the status flow; when that snapshot is null,
        // createAudioPlayerState shows buffering.
        liveData.addSource(messageLiveData) { message: EditingMessage ->

            message.audioPath?.let { url ->
                addPlayerSource(liveData, url)
            }

            liveData.postValue(
                createViewState(
                    message,
                    mediaPlayerStatus = message.audioPath?.let { url ->
                        mediaPlayerProvider.getStatusFlow(url).value
                    }
                )
            )
        }

        // A failed recording resets to Idle and keeps only the quote. Any result with a file,
        // MaxDuration included, stores the path in the draft. That draft emission then reaches the
        // source above and switches the view to the audio player.
        mediaRecorderProvider.recordResultFlow.onEach { result ->
            if (result.result == MediaRecordResult.Result.Failure || result.file == null) {
                Log.e(TAG, "Recording audio failed")
                liveData.postValue(
                    ChatMessageEditorViewState.Idle(
                        showAudioButton = isAudioEnabled,
                        quoteText = (messageEditorUseCase.getMessageFlowForChat(chatId).value).quoteText
                    )
                )
            } else {
                messageEditorUseCase.setAudioFilePath(chatId, result.file.absolutePath)
            }
        }.launchIn(viewModelScope)

        liveData
    }

    /**
     * Removes the previous source and cancels its pending job so one player source feeds the
     * mediator at a time. The new source is attached only after getDuration returns, and that
     * duration is only logged.
     */
    private fun addPlayerSource(
        data: MediatorLiveData<ChatMessageEditorViewState>,
        url: String
    ) {
        playerSourceLiveData?.let {
            data.removeSource(it)
        }
        playerSourceJob?.cancel()
        playerSourceJob = viewModelScope.launch {
            val duration = mediaPlayerProvider.getDuration(url)
            Log.v(TAG, "Duration = $duration")
            val newSoure = mediaPlayerProvider.getStatusFlow(url).asLiveData()
            // Every player status change rebuilds the state from the latest draft, so text and
            // quote stay current while playback progresses.
            data.addSource(newSoure) {
                data.postValue(
                    createViewState(
                        messageEditorUseCase.getMessageFlowForChat(chatId).value,
                        it
                    )
                )
            }
            playerSourceLiveData = newSoure
        }
    }

    /**
     * An audio path takes priority over text and files. With no files and blank text the result is
     * Idle; otherwise it is Text. For example, with minTextLength 3, the text "hi" alone disables
     * send, while any attached file enables it; with maxFilesCount 5 and five files attached,
     * attach is disabled.
     */
    private fun createViewState(
        message: EditingMessage,
        mediaPlayerStatus: MediaPlayerStatus?
    ): ChatMessageEditorViewState {
        return when {
            message.audioPath != null -> {
                createAudioPlayerState(
                    playerStatus = mediaPlayerStatus
                )
            }
            message.files.isEmpty() && message.text.isNullOrBlank() -> {
                ChatMessageEditorViewState.Idle(
                    showAudioButton = isAudioEnabled,
                    quoteText = message.quoteText
                )
            }
            else -> {
                ChatMessageEditorViewState.Text(
                    text = message.text ?: "",
                    quoteText = message.quoteText,
                    attachButtonEnabled = message.files.size < maxFilesCount,
                    sendButtonEnabled = message.files.isNotEmpty() || (message.text?.length
                        ?: 0) >= minTextLength
                )
            }
        }
    }

    /**
     * A null status means nothing has been reported yet, so buffering is shown with no duration.
     * Stopped leaves progress at its default, which resets the bar.
     */
    private fun createAudioPlayerState(
        playerStatus: MediaPlayerStatus?
    ): ChatMessageEditorViewState.AudioPlayer {
        if (playerStatus == null) {
            return ChatMessageEditorViewState.AudioPlayer(
                isBuffering = true
            )
        }

        return when (playerStatus.state) {
            MediaPlayerStatus.State.Buffering -> {
                ChatMessageEditorViewState.AudioPlayer(
                    isBuffering = true,
                    duration = playerStatus.duration,
                    progress = playerStatus.progress
                )
            }
            MediaPlayerStatus.State.Playing -> {
                ChatMessageEditorViewState.AudioPlayer(
                    buttonDrawable = R.drawable.ic_pause,
                    isBuffering = false,
                    duration = playerStatus.duration,
                    progress = playerStatus.progress
                )
            }
            MediaPlayerStatus.State.Paused -> {
                ChatMessageEditorViewState.AudioPlayer(
                    buttonDrawable = R.drawable.ic_play,
                    isBuffering = false,
                    duration = playerStatus.duration,
                    progress = playerStatus.progress
                )
            }
            MediaPlayerStatus.State.Stopped -> {
                ChatMessageEditorViewState.AudioPlayer(
                    buttonDrawable = R.drawable.ic_play,
                    isBuffering = false,
                    duration = playerStatus.duration
                )
            }
        }
    }

    fun onTextChanged(text: String) {
        messageEditorUseCase.setText(chatId, text)
        // A typing notice is sent only for non-empty text and a non-zero chatId; clearing the text
        // sends no stop notice here.
        if (text.isNotEmpty() && chatId != 0) {
            rosterRepository.imTyping(chatId)
        }
    }

    fun setQuote(text: String, quoteId: Int) {
        messageEditorUseCase.setQuote(chatId, text, quoteId)
    }

    fun clearQuote() {
        messageEditorUseCase.setQuote(chatId, null, null)
    }

    /**
     * Reading viewState here creates the mediator if it does not exist yet. When the recorder
     * refuses to start, the cancel path clears any partial path and file and resets the state.
     */
    fun startRecordingAudio() {
        if (mediaRecorderProvider.startRecording()) {
            rosterRepository.imTyping(chatId)
            viewState.postValue(ChatMessageEditorViewState.AudioRecording)
        } else {
            toastState.postValue(R.string.chat_audio_error_cannot_start)
            clickedAudioCancel()
        }
    }

    /**
     * The resulting state change arrives later through recordResultFlow, which viewState collects.
     */
    fun stopRecordingAudio() {
        mediaRecorderProvider.stopRecording()
    }

    /**
     * The draft's audio path is cleared first, then the recorder and player are stopped and the
     * recorded file is deleted. The posted state is built from the draft's current value with no
     * player status.
     */
    fun clickedAudioCancel() {
        Log.v(TAG, "Clicked audio cancel")
        messageEditorUseCase.setAudioFilePath(chatId, null)
        mediaRecorderProvider.stopRecording()
        mediaPlayerProvider.stopAudio()
        mediaRecorderProvider.recordingFilePath?.let { path ->
            filesProvider.deleteLocalFile(path)
        }
        viewState.postValue(
            createViewState(
                messageEditorUseCase.getMessageFlowForChat(chatId).value,
                mediaPlayerStatus = null
            )
        )
        rosterRepository.imStopTyping(chatId)
    }

    /**
     * Acts only when a recording path exists and viewState has a value. The action is chosen from
     * the last status of the attached source: Playing pauses, Paused resumes, and Stopped plays
     * the recording from the start. With no source or status, nothing happens.
     */
    fun clickedAudioPlay() {
        val path = mediaRecorderProvider.recordingFilePath ?: return
        viewState.value ?: return
        when (playerSourceLiveData?.value?.state) {
            MediaPlayerStatus.State.Playing -> mediaPlayerProvider.pauseAudio()
            MediaPlayerStatus.State.Paused -> mediaPlayerProvider.resumeAudio()
            MediaPlayerStatus.State.Stopped -> {
                mediaPlayerProvider.playAudio(path)
            }
            MediaPlayerStatus.State.Buffering -> {
                Log.e(TAG, "Buffering")
            }
            else -> {}
        }
    }

}
