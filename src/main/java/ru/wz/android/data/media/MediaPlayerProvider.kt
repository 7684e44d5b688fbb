/*
 * Plays one audio url or local path at a time through a single shared MediaPlayer and publishes
 * playback status per url as StateFlows. playAudio resets or creates the player, attaches request
 * headers and prepares it asynchronously. onPrepared then starts playback and startWatching, which
 * polls the position on the main thread and emits Playing states until the player stops.
 * stopAudio, pauseAudio and the completion listener emit Stopped or Paused for the current url,
 * while getDuration fills a duration cache that Stopped states read. Status flows live in an LRU
 * cache of 30 entries, and emissions for a url with no cached flow are dropped.
 */
package ru.wz.android.data.media

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.PlaybackParams
import android.net.Uri
import android.util.Log
import android.util.LruCache
import android.view.Window
import javax.inject.Singleton
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.wz.android.app.WZApplication
import ru.wz.android.data.authorization.AuthInfoProvider
import ru.wz.android.data.media.models.MediaPlayerStatus
import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.network.DeviceInfoProvider

@Singleton
class MediaPlayerProvider(
    val deviceInfoProvider: DeviceInfoProvider,
    val authInfoProvider: AuthInfoProvider,
) {
    private val TAG = javaClass.simpleName

    /**
     * Bounds in milliseconds for the delay between progress emissions chosen in startWatching.
     */
    private val minUpdatePeriod = 50L
    private val maxUpdatePeriod = 1000L

    /**
     * When an entry is evicted, a later getStatusFlow creates a new flow, so collectors of the old
     * one receive no further updates.
     */
    private val statusFlowCache =
        LruCache<String, MutableStateFlow<MediaPlayerStatus>>(30)

    /**
     * When null, the volume stream switching done while watching has no effect.
     */
    var currentWindow: Window? = null

    /**
     * Created lazily and reused across tracks through reset; only releasePlayer discards it.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Url whose flow receives status updates; it is null after stopAudio.
     */
    private var playingUrl: String? = null

    /**
     * Filled only by getDuration and never trimmed, unlike the flow cache.
     */
    private val cachedDurations = mutableMapOf<String, Int>()
    private var updateProgressJob: Job? = null

    /**
     * Returns the cached flow, or creates one seeded as Stopped with the cached duration or 0 and
     * caches it; a url gets status emissions only once some caller has requested its flow.
     */
    fun getStatusFlow(url: String): StateFlow<MediaPlayerStatus> {
        statusFlowCache[url]?.let { return it }
        return MutableStateFlow(
            MediaPlayerStatus(
                MediaPlayerStatus.State.Stopped,
                cachedDurations[url] ?: 0
            )
        ).also { statusFlowCache.put(url, it) }
    }

    fun playAudio(url: String, isSpeedX2: Boolean = false) {
        Log.v(TAG, "Start playing: $url")
        if (mediaPlayer == null) {
            initMediaPlayer()
        } else {
            // Emits Stopped for the previous url and resets the player to idle, the state
            // setDataSource requires.
            stopAudio()
        }
        playingUrl = url
        // Buffering lasts until prepareAsync finishes and onPrepared starts playback.
        emitStatus(url, MediaPlayerStatus(MediaPlayerStatus.State.Buffering))
        mediaPlayer?.run {
            setDataSource(
                WZApplication.getAppContext(),
                Uri.parse(url),
                getHeaders()
            )
            setOnErrorListener(::onError)
            // On completion, stopAudio resets the player and emits Stopped with the cached
            // duration.
            setOnCompletionListener { stopAudio() }
            setOnPreparedListener(::onPrepared)
            setPlayerSpeed(isSpeedX2)
            prepareAsync()
        }
    }

    /** The message text holds the audio url. */
    fun playAudioMessage(message: ChatMessage, isSpeedX2: Boolean) {
        message.text?.let { playAudio(it, isSpeedX2) }
    }

    fun playRecordingAudio(path: String, isSpeedX2: Boolean) = playAudio(path, isSpeedX2)

    fun getAudioMessageStatus(message: ChatMessage): Int = getRecordedMessageStatus(message.text)

    /** Status codes of the older chat items: 0 stopped, 1 buffering, 2 playing, 3 paused. */
    fun getRecordedMessageStatus(path: String?): Int =
        when (path?.let { getStatusFlow(it).value.state }) {
            MediaPlayerStatus.State.Buffering -> 1
            MediaPlayerStatus.State.Playing -> 2
            MediaPlayerStatus.State.Paused -> 3
            else -> 0
        }

    fun releasePlayer() {
        stopAudio()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun stopAudio() {
        // Nothing to stop before the first playAudio or after releasePlayer.
        if (mediaPlayer == null) return
        Log.v(TAG, "Stop playing: $playingUrl")
        stopWatching()
        try {
            // stop can throw IllegalStateException depending on the player state, and reset still
            // runs in finally so the next setDataSource finds an idle player.
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "IllegalStateException: ${e.message}")
        } finally {
            mediaPlayer?.reset()
        }
        playingUrl?.let {
            emitStatus(it, MediaPlayerStatus(MediaPlayerStatus.State.Stopped, cachedDurations[it] ?: 0))
        }
        playingUrl = null
    }

    fun pauseAudio() {
        if (mediaPlayer == null) return
        Log.v(TAG, "Pause: $playingUrl")
        // Polling is cancelled before Paused is emitted so no later Playing emission follows it.
        stopWatching()
        try {
            mediaPlayer?.run {
                pause()
                playingUrl?.let {
                    // Keeps the position at the moment of pausing so the paused state can show it.
                    emitStatus(it, MediaPlayerStatus(MediaPlayerStatus.State.Paused, duration, currentPosition))
                }
            }
        } catch (e: IllegalStateException) {
            Log.e(TAG, "IllegalStateException: ${e.message}")
        }
    }

    fun resumeAudio(isSpeedX2: Boolean = false) {
        if (mediaPlayer == null) return
        Log.v(TAG, "Resumed: $playingUrl")
        try {
            setPlayerSpeed(isSpeedX2)
            // After stopAudio the player is idle, so start throws and is only logged here.
            mediaPlayer?.start()
            startWatching()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the cached duration in milliseconds, or reads it from metadata on the IO dispatcher,
     * sending request headers for http urls. Any failure returns null without caching, so the next
     * call retries.
     */
    suspend fun getDuration(url: String): Int? {
        var duration = cachedDurations[url]
        Log.v(TAG, "Cached duration of $url = $duration")
        if (duration == null) {
            withContext(Dispatchers.IO) {
                try {
                    MediaMetadataRetriever().also { mmr ->
                        try {
                            if (url.startsWith("http"))
                                mmr.setDataSource(url, getHeaders())
                            else mmr.setDataSource(url)
                            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                ?.toInt()?.let { retrievedDuration ->
                                    Log.v(TAG, "Retrieved duration of $url = $retrievedDuration")
                                    cachedDurations[url] = retrievedDuration
                                    statusFlowCache[url]?.apply {
                                        // Updates an existing flow with the duration, keeping its
                                        // state and progress.
                                        emit(MediaPlayerStatus(value.state, retrievedDuration, value.progress))
                                    }
                                    duration = retrievedDuration
                                }
                        } finally {
                            mmr.release()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return duration
    }

    private fun setPlayerSpeed(isSpeedX2: Boolean) {
        mediaPlayer?.run {
            updatePlaybackParams(this) {
                it.speed = if (isSpeedX2) 2.0f else 1.0f
            }
        }
    }

    private fun onPrepared(mediaPlayer: MediaPlayer) {
        mediaPlayer.start()
        Log.v(TAG, "Play started: $playingUrl")
        startWatching()
    }

    /**
     * Returning false makes MediaPlayer call the completion listener, which runs stopAudio and
     * emits Stopped.
     */
    private fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.v(TAG, "Play error: $playingUrl - $what:$extra")
        return false
    }

    private fun emitStatus(url: String, status: MediaPlayerStatus) {
        // Launched without waiting, so the caller returns before the status is emitted.
        GlobalScope.launch { statusFlowCache[url]?.emit(status) }
    }

    private fun startWatching() {
        // Keeps at most one polling job running.
        if (updateProgressJob != null) stopWatching()
        // Example for the period below: a 60000 ms track gives 200 ms, 5000 ms gives 16 and is
        // raised to 50, and a duration of -1, returned when none is known, gives 50.
        activateVolumeControlForPlaying()
        // About 300 progress updates per track, clamped to [minUpdatePeriod, maxUpdatePeriod]
        val updatePeriod =
            min(
                maxUpdatePeriod,
                max((mediaPlayer?.duration ?: 0) / 300L, minUpdatePeriod)
            )
        mediaPlayer?.let { ProximityProcessor.start(it) }
        updateProgressJob = GlobalScope.launch(Dispatchers.Main) {
            // The loop ends on its own once playback stops or completes; a stop or pause also
            // cancels it.
            while (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.run {
                    statusFlowCache[playingUrl]
                        ?.emit(
                            MediaPlayerStatus(
                                MediaPlayerStatus.State.Playing,
                                duration,
                                currentPosition
                            )
                        )
                }
                delay(updatePeriod)
            }
        }
    }

    private fun stopWatching() {
        // Undoes what startWatching set up: volume stream, polling job and proximity handling.
        deactivateVolumeControlForPlaying()
        updateProgressJob?.cancel()
        updateProgressJob = null
        ProximityProcessor.stop()
    }

    private fun getHeaders(): Map<String, String> {
        // If reading either value throws NullPointerException, the headers collected so far are
        // returned.
        val headers = mutableMapOf<String, String>()
        try {
            headers["agentId"] = deviceInfoProvider.deviceId
            headers["Authorization"] = "Bearer ${authInfoProvider.authToken?.accessToken}"
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return headers
    }

    private fun initMediaPlayer() {
        Log.v(TAG, "New player")
        // Media usage with speech content.
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
        }
    }

    private fun activateVolumeControlForPlaying() {
        currentWindow?.let {
            // Hardware volume keys adjust the music stream while audio plays.
            it.volumeControlStream = AudioManager.STREAM_MUSIC
        }
    }

    private fun deactivateVolumeControlForPlaying() {
        currentWindow?.let {
            // Outside playback the volume keys go back to the notification stream.
            it.volumeControlStream = AudioManager.STREAM_NOTIFICATION
        }
    }

    private inline fun updatePlaybackParams(player: MediaPlayer, updateFn: (PlaybackParams) -> Unit) {
        // The params are read, changed by updateFn and assigned back, and only the assignment
        // applies the new speed to the player.
        val playbackParams = player.playbackParams
        updateFn.invoke(playbackParams)
        player.playbackParams = playbackParams
    }
}
