/*
 * Models the four states a file body view can show: not loaded, loading with total size and amount
 * loaded so far, failed, or loaded with its size.
 */
package ru.wz.android.chat.adapter.items.files.views

sealed interface FileBodyViewState {

	data class NotLoaded(val name: String) : FileBodyViewState

	data class Loading(val name: String, val size: Long, val loaded: Long) : FileBodyViewState

	data class Error(val name: String) : FileBodyViewState

	data class Loaded(val name: String, val size: Long) : FileBodyViewState
}
