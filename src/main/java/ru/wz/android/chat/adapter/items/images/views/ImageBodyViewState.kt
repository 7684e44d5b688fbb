package ru.wz.android.chat.adapter.items.images.views

/**
 * One state per file status, each carrying the url to display; Loading adds the size and loaded
 * counts passed to the progress bar.
 */
sealed interface ImageBodyViewState {
    val url: String

    data class Loaded(override val url: String) : ImageBodyViewState
    data class Loading(override val url: String, val size: Long, val loaded: Long) :
        ImageBodyViewState

    data class NotLoaded(override val url: String) : ImageBodyViewState
    data class Error(override val url: String) : ImageBodyViewState
}
