/*
 * Immutable snapshot of one audio item's UI, with duration and progress in milliseconds.
 */
package ru.wz.android.chat.adapter.items.audio.views

import androidx.annotation.DrawableRes
import ru.wz.android.R

data class AudioBodyViewState(
	val isSpeed2X: Boolean = false,
	@DrawableRes val buttonDrawable: Int = R.drawable.ic_play,
	val isBuffering: Boolean = false,
	val duration: Int = 0,
	val progress: Int = 0
)
