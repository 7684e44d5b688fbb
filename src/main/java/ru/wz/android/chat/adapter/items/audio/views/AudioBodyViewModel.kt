/*
 * Holds the playback state of one audio url and turns the player's status into AudioBodyViewState
 * for the view. setUrl makes the player's status flow for that url the only source of the
 * MediatorLiveData and loads the duration to show before playback starts. onPlayClicked drives the
 * provider from the latest status, and onSpeedClicked flips the speed flag. The speed flag lives
 * only in the view state, and createViewState carries it into each new state.
 */
package ru.wz.android.chat.adapter.items.audio.views

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.data.media.MediaPlayerProvider
import ru.wz.android.data.media.models.MediaPlayerStatus
import ru.wz.android.data.media.models.MediaPlayerStatus.State.Buffering
import ru.wz.android.data.media.models.MediaPlayerStatus.State.Paused
import ru.wz.android.data.media.models.MediaPlayerStatus.State.Playing
import ru.wz.android.data.media.models.MediaPlayerStatus.State.Stopped

class AudioBodyViewModel : ViewModel() {

	private val TAG: String = this::class.java.simpleName
	private var url: String? = null
	var mediaPlayerProvider: MediaPlayerProvider
	private var sourceLiveData: LiveData<MediaPlayerStatus>? = null
	/**
	 * The initial state is buffering, which stays until the first player status arrives.
	 */
	val viewState: MediatorLiveData<AudioBodyViewState> by lazy {
		MediatorLiveData(AudioBodyViewState(isBuffering = true))
	}

	init {
		// WZApplication.appContext must be set before the first instance is created, or the !!
		// throws.
		mediaPlayerProvider = EntryPoints.get(
			WZApplication.appContext!!,
			MediaPlayerEntryPoint::class.java
		).mediaPlayerProvider()
	}

	/**
	 * A null status falls back to buffering with speed reset to false. Stopped forces progress to
	 * 0, so the view hides its bar and shows only the duration.
	 */
	private fun createViewState(playerStatus: MediaPlayerStatus?): AudioBodyViewState {
		return if (playerStatus == null) AudioBodyViewState(isBuffering = true)
		else {
			val speed = viewState.value?.isSpeed2X ?: false
			when (playerStatus.state) {
				Buffering -> AudioBodyViewState(
					isSpeed2X = speed, isBuffering = true, duration = playerStatus.duration, progress = playerStatus.progress
				)
				Playing -> AudioBodyViewState(
					isSpeed2X = speed, buttonDrawable = R.drawable.ic_pause, isBuffering = false, duration = playerStatus.duration, progress = playerStatus.progress
				)
				Paused -> AudioBodyViewState(
					isSpeed2X = speed, buttonDrawable = R.drawable.ic_play, isBuffering = false, duration = playerStatus.duration, progress = playerStatus.progress
				)
				Stopped -> AudioBodyViewState(
					isSpeed2X = speed, buttonDrawable = R.drawable.ic_play, isBuffering = false, duration = playerStatus.duration, progress = 0
				)
			}
		}
	}

	/**
	 * Lets this non-injected class fetch MediaPlayerProvider from Hilt's SingletonComponent.
	 */
	@InstallIn(SingletonComponent::class)
	@EntryPoint
	interface MediaPlayerEntryPoint {
		fun mediaPlayerProvider(): MediaPlayerProvider
	}

	fun setUrl(url: String) {
		if (this.url == url) return

		this.url = url
		// The previous url's source is removed first, so only the current url feeds viewState.
		sourceLiveData?.run(viewState::removeSource)
		sourceLiveData = mediaPlayerProvider.getStatusFlow(url).asLiveData().also {
			viewState.addSource(it) { playerStatus ->
				viewState.postValue(createViewState(playerStatus))
			}
		}

		viewModelScope.launch {
			mediaPlayerProvider.getDuration(url)?.let {
				val state = sourceLiveData?.value?.state
				// The fetched duration is dropped if the url changed meanwhile or playback has
				// begun. Example: the user taps play while the fetch runs, the state becomes
				// Playing, and the result is ignored, so the live status is not replaced.
				if (this@AudioBodyViewModel.url != url || state == Playing || state == Buffering) return@launch
				viewState.postValue(
					AudioBodyViewState(
						isSpeed2X = viewState.value?.isSpeed2X ?: false,
						buttonDrawable = R.drawable.ic_play,
						isBuffering = false,
						duration = it,
						progress = viewState.value?.progress ?: 0
					)
				)
			}
		}
	}

	fun onPlayClicked() {
		// Nothing happens until a url, a view state and at least one player status exist;
		// Buffering only logs.
		val url = this.url ?: return
		val viewState = this.viewState.value ?: return
		val status = sourceLiveData?.value ?: return

		when (status.state ?: return) {
			Buffering -> Log.e(TAG, "Buffering")
			Playing -> mediaPlayerProvider.pauseAudio()
			Paused -> mediaPlayerProvider.resumeAudio(viewState.isSpeed2X)
			Stopped -> mediaPlayerProvider.playAudio(url, viewState.isSpeed2X)
		}
	}

	/**
	 * Only the flag in the view state changes; the provider receives it through the next
	 * resumeAudio or playAudio call in onPlayClicked.
	 */
	fun onSpeedClicked() {
		val viewState = this.viewState.value ?: return
		this.viewState.postValue(
			AudioBodyViewState(
				!viewState.isSpeed2X,
				viewState.buttonDrawable,
				viewState.isBuffering,
				viewState.duration,
				viewState.progress
			)
		)
	}
}
