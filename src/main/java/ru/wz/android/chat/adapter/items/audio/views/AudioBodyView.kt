/*
 * Shows one audio message as a custom ConstraintLayout with a play/pause button, a buffering
 * indicator, a speed toggle, elapsed and total time, a progress bar, the message time and an
 * optional status icon. The view is its own ViewModelStoreOwner, so each instance gets its own
 * AudioBodyViewModel. Setting url forwards it to that view model. While the view is attached, it
 * observes the view model's viewState and maps each state onto the widgets in updateViewState. The
 * duration and progress setters redraw the time text and the bar through updateProgress.
 */
package ru.wz.android.chat.adapter.items.audio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import ru.wz.android.R
import ru.wz.android.databinding.ViewAudioBodyBinding
import ru.wz.android.utils.extensions.byClass.chatMessageTimeFromMs
import ru.wz.android.utils.extensions.byClass.durationMsToStringMS

class AudioBodyView : ConstraintLayout, ViewModelStoreOwner {

	constructor(context: Context): this(context, null)
	constructor(context: Context, set: AttributeSet?): this(context, set, 0)
	/**
	 * Property initializers run before this body, so binding is first assigned here, and every
	 * setter that touches binding must be called after construction.
	 */
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
		binding = ViewAudioBodyBinding.inflate(LayoutInflater.from(context), this)

		// Attributes are read with no default style, and recycle sits in finally so the TypedArray
		// is released even when reading throws.
		context.obtainStyledAttributes(attrs, R.styleable.AudioBodyView, 0, 0).run {
			try {
				// The attribute toggles the status icon
				binding.audioBodyStatusIV.visibility = if (getBoolean(R.styleable.AudioBodyView_showStatus, false)) View.VISIBLE else View.GONE
			} catch (e: Exception) {
				e.printStackTrace()
			} finally {
				recycle()
			}
		}

		// Taps are ignored while the view is disabled; the lazy viewModel is created on first use
		// here, in the url setter or on attach.
		binding.audioBodyPlayBtn.setOnClickListener {
			if (this@AudioBodyView.isEnabled) viewModel.onPlayClicked()
		}
		binding.audioBodySpeedIV.setOnClickListener {
			if (this@AudioBodyView.isEnabled) viewModel.onSpeedClicked()
		}
	}

	/**
	 * Because the store belongs to this view, ViewModelProvider(this) returns a view model scoped
	 * to this view rather than to the screen.
	 */
	override val viewModelStore: ViewModelStore = ViewModelStore()
	private val viewModel: AudioBodyViewModel by lazy {
		ViewModelProvider(this).get(AudioBodyViewModel::class.java)
	}
	private lateinit var binding: ViewAudioBodyBinding
	private val TAG: String = this::class.java.simpleName
	/**
	 * One Observer instance is kept so that onDetachedFromWindow can remove exactly the one
	 * registered on attach.
	 */
	private val stateObserver = Observer<AudioBodyViewState> { state ->
		updateViewState(state)
	}

	/**
	 * Values are in milliseconds; the equality guard skips redraws when a new state repeats the
	 * same value.
	 */
	private var duration: Long = 0
		set(value) {
			if (field == value) return
			field = value
			updateProgress()
		}
	private var progress: Long = 0
		set(value) {
			if (field == value) return
			field = value
			updateProgress()
		}

	/**
	 * A repeated url is ignored, and null is not forwarded, so the view model keeps the source it
	 * had before.
	 */
	var url: String? = null
		set(value) {
			if (field == value) return
			field = value
			value?.run(viewModel::setUrl)
		}

	var time: Long = 0
		set(value) {
			field = value
			binding.audioBodyTimeTV.text = value.chatMessageTimeFromMs()
		}

	@DrawableRes
	var statusDrawableRes: Int = 0
		set(value) {
			field = value
			binding.audioBodyStatusIV.setImageResource(value)
		}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()

		// A LifecycleOwner must be set on the view tree, or the !! throws; LiveData delivers
		// updates only while that owner is at least STARTED.
		viewModel.viewState.observe(this.findViewTreeLifecycleOwner()!!, stateObserver)
		// The view model's setUrl returns early for the url it already holds, so this call
		// re-subscribes nothing when the url is unchanged.
		this.url?.let(viewModel::setUrl)
	}

	override fun onDetachedFromWindow() {
		viewModel.viewState.removeObserver(stateObserver)
		super.onDetachedFromWindow()
	}

	private fun updateViewState(viewState: AudioBodyViewState) {
		// INVISIBLE keeps the play button's layout space while the buffering indicator covers it;
		// GONE removes the indicator from layout.
		if (viewState.isBuffering) {
			binding.audioBodyBuffering.visibility = View.VISIBLE
			binding.audioBodyPlayBtn.visibility = View.INVISIBLE
		} else {
			binding.audioBodyBuffering.visibility = View.GONE
			binding.audioBodyPlayBtn.visibility = View.VISIBLE
		}
		binding.audioBodySpeedIV.setImageResource(
			if (viewState.isSpeed2X) R.drawable.pic_msg_audio_2x else R.drawable.pic_msg_audio_1x
		)
		binding.audioBodyPlayBtn.setImageResource(viewState.buttonDrawable)
		// Duration is set before progress, so when both change, updateProgress can run twice and
		// ends with the new pair.
		duration = viewState.duration.toLong()
		progress = viewState.progress.toLong()
	}

	private fun updateProgress() {
		// Zero progress means playback has not started. Example: progress 5000 and duration 60000
		// show both values and the bar; progress 0 and duration 60000 show only the duration; both
		// 0 give empty text.
		binding.audioBodyProgress.showProgress = progress != 0L
		if (progress != 0L) {
			binding.audioBodyDurationTV.text = "${progress.durationMsToStringMS()}/${duration.durationMsToStringMS()}"
			binding.audioBodyProgress.duration = duration.toInt()
			binding.audioBodyProgress.progress = progress.toInt()
		} else if (duration != 0L) {
			binding.audioBodyDurationTV.text = duration.durationMsToStringMS()
		} else {
			binding.audioBodyDurationTV.text = ""
		}
	}
}
