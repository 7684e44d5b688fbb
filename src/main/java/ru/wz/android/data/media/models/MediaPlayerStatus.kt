/*
 * Holds a player state plus a duration and a progress, both defaulting to zero.
 */
package ru.wz.android.data.media.models

data class MediaPlayerStatus(
    val state: State,
    val duration: Int = 0,
    val progress: Int = 0
) {

    enum class State {
        Buffering,
        Playing,
        Paused,
        Stopped,
    }
}
