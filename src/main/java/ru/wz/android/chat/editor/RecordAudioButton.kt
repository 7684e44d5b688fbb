/*
 * A microphone button that turns a press, an upward slide and a release into four states, and
 * reports recording start, finish and locked mode to a listener. The touch listener reads each
 * event, works out a clamped vertical position and changes `state`. The `state` setter swaps the
 * icon and starts or stops the pulse and slide-down animations. Recording start is not sent on
 * touch but from a callback posted 300 ms after the pulse begins, and a release before then
 * cancels it. The listener should be set before the user touches the button; the touch handler is
 * only installed once the view is attached.
 */
package ru.wz.android.chat.editor

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.core.view.setPadding
import ru.wz.android.R
import ru.wz.android.views.Tooltip

class RecordAudioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var image: ImageView
    private lateinit var background: View
    /**
     * Every assignment runs its branch again, even when the value is unchanged. The setter reads
     * `image` and `background`, so it must not be assigned before `init` creates them.
     */
    var state: State = State.Passive
        set(value) {
            val oldv: State = field
            field = value
            Log.v(TAG, "State changed: $oldv -> $value")
            when (field) {
                State.Passive -> {
                    image.setImageResource(R.drawable.ic_chat_mic)
                    stopPulseAnimation()
                    startSlideDownAnimation()
                }
                State.Touch   -> {
                    image.setImageResource(R.drawable.ic_chat_mic_white)
                    background.visibility = View.VISIBLE
                    startPulseAnimation()
                }
                // The pulse keeps running in Locked; only the icon and the listener call change
                // here.
                State.Locked  -> {
                    listener?.recordAudioLockedMode()
                    image.setImageResource(R.drawable.ic_nav_check_white)
                }
                // Slide has no side effects of its own; the touch handler moves the views while in
                // this state.
                State.Slide   -> {
                }
            }
        }
    var listener: IRecordAudioButtonListener? = null
    private var slideMaxValue = 0f
    private var startSlidePos = 0f
    private var slideThresholdValue = 0f
    private var slideLockingValue = 0f
    private var startingAnimator: ValueAnimator? = null
    private var pulseAnimator: ValueAnimator? = null
    private var finishingAnimator: ValueAnimator? = null
    private var touchTooShort = false
    private var tooltip: PopupWindow? = null
    private var slideDownAnimator: ValueAnimator? = null
    /**
     * `event.y` is relative to this view. The result is the image's resting top plus the finger's
     * movement since ACTION_DOWN, so y only becomes negative after the finger rises past that
     * resting offset.
     */
    private val onTouchListener = OnTouchListener { v, event ->
        if (listener == null) Log.e(TAG, "Need to set listener!")
        // Upward slide offset, clamped to [-slideMaxValue, 0]
        var y: Float = height - image.height + event.y - startSlidePos
        // Example on a 2000 px screen: the clamp keeps y between -600 and 0. Slide starts once y
        // drops below -20, and Locked once it drops below -100.
        if (y > 0) {
            y = 0f
        } else if (-y > slideMaxValue) {
            y = -slideMaxValue
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                removeTooltip()
                if (state == State.Passive) {
                    // The gesture is consumed but the state stays Passive, so the later MOVE and
                    // UP events for this touch do nothing.
                    if (listener?.isRecordAudioPermitted() == false) return@OnTouchListener true
                    startSlidePos = event.y
                    state = State.Touch
                } else if (state == State.Locked) {
                    state = State.Passive
                    listener?.recordAudioRecordingFinish()
                }
                return@OnTouchListener true
            }
            MotionEvent.ACTION_MOVE -> {
                if (state == State.Touch) {
                    if (-y > slideThresholdValue) {
                        state = State.Slide
                    }
                } else if (state == State.Slide) {
                    image.y = y
                    background.y = y
                    if (-y > slideLockingValue) {
                        state = State.Locked
                    }
                } else if (state == State.Locked) {
                    image.y = y
                    background.y = y
                }
                return@OnTouchListener true
            }
            MotionEvent.ACTION_UP -> {
                // Locked and Passive skip the duration check. A Touch or Slide released, for
                // example, 200 ms after down goes to the too-short branch.
                if (state == State.Locked || state == State.Passive || event.eventTime - event.downTime >= MIN_TOUCH_DURATION_MS) {
                    if (state == State.Touch) {
                        state = State.Passive
                        listener?.recordAudioRecordingFinish()
                    } else if (state == State.Slide) {
                        state = State.Passive
                        listener?.recordAudioRecordingFinish()
                    } else if (state == State.Locked) {
                        // Releasing while locked only slides the views back; the state stays
                        // Locked and recording goes on until the next tap.
                        startSlideDownAnimation()
                    }
                } else {
                    // This flag is set before the state changes, so the start callback posted 300
                    // ms earlier sees it and does not start recording.
                    touchTooShort = true
                    state = State.Passive
                    showTouchTooShortTooltip()
                }

                return@OnTouchListener true
            }
        }
        // Events other than DOWN, MOVE and UP, such as ACTION_CANCEL, are not consumed and leave
        // the state unchanged.
        false
    }

    init {
        // The shared id ties the background's four align rules to the image, so the background
        // always covers the image's bounds and its scale animations grow out from there.
        val viewId = generateViewId()
        background = View(context).apply {
            setBackgroundResource(R.drawable.mic_active_button_bg)
        }
        addView(background)
        var params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(ALIGN_LEFT, viewId)
        params.addRule(ALIGN_RIGHT, viewId)
        params.addRule(ALIGN_TOP, viewId)
        params.addRule(ALIGN_BOTTOM, viewId)
        background.layoutParams = params

        image = ImageView(context)
        params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        image.setPadding(resources.getDimensionPixelSize(R.dimen.default_margin_medium))
        image.id = viewId
        addView(image, params)

        // Slide distances are percentages of the screen height
        val screenHeight = resources.displayMetrics.heightPixels.toFloat()
        // With a 2000 px screen height, these give 600, 100 and 20 px.
        slideMaxValue = SLIDE_MAX_PERCENT * screenHeight / 100
        slideLockingValue = SLIDE_LOCKING_PERCENT * screenHeight / 100
        slideThresholdValue = screenHeight * SLIDE_THRESHOLD_PERCENT / 100

        // This runs the Passive branch once the views exist; nothing is animating yet, so the
        // background is only hidden.
        state = State.Passive
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnTouchListener(onTouchListener)
    }

    private fun startPulseAnimation() {
        // This guard keeps a second Touch from stacking animators or posting a second start
        // callback.
        if (pulseAnimator?.isRunning == true || startingAnimator?.isRunning == true) return
        touchTooShort = false

        // Cancelling an animator still calls onAnimationEnd, which hides the background, so
        // visibility is restored right after.
        if (finishingAnimator?.isRunning == true) {
            finishingAnimator?.cancel()
            background.visibility = View.VISIBLE
        }

        // The starting animator grows from 0.5 to 2.5 in 300 ms. The pulse then picks up after its
        // 300 ms delay and swings between 2.5 and 4.0 without stopping.
        startingAnimator = ValueAnimator.ofFloat(0.5f, PULSE_MIN_SCALE).apply {
            duration = 300
            addUpdateListener {
                val value = it.animatedValue as Float
                background.scaleX = value
                background.scaleY = value
            }
        }

        // The 300 ms delay matches MIN_TOUCH_DURATION_MS, so a release shorter than that sets
        // `touchTooShort` before this runs.
        postDelayed({
            if (!touchTooShort && listener != null) {
                removeTooltip()
                listener?.recordAudioRecordingStart()
            }
        }, 300)

        pulseAnimator = ValueAnimator.ofFloat(PULSE_MIN_SCALE, PULSE_MAX_SCALE).apply {
            startDelay = 300
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Float
                background.scaleX = value
                background.scaleY = value
            }
        }
        startingAnimator?.start()
        pulseAnimator?.start()
    }

    private fun stopPulseAnimation() {
        Log.v(TAG, "Stop pulse animation")
        // If nothing is animating, the background is hidden at once.
        if (startingAnimator?.isRunning != true && pulseAnimator?.isRunning != true) {
            background.visibility = View.GONE
            return
        }

        var currentValue = 0f

        // A ValueAnimator counts as running only after its start delay. During the first 300 ms
        // the starting animator's value is used, so the shrink begins from the scale shown on
        // screen.
        if (pulseAnimator?.isRunning == true) {
            currentValue = pulseAnimator?.animatedValue as Float
        } else {
            currentValue = startingAnimator?.animatedValue as Float
        }

        startingAnimator?.cancel()
        pulseAnimator?.cancel()

        // The background shrinks back to 0.5 and is hidden when this animator ends.
        finishingAnimator = ValueAnimator.ofFloat(currentValue, 0.5f).apply {
            duration = 300
            addUpdateListener {
                val value = it.animatedValue as Float
                background.scaleX = value
                background.scaleY = value
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }
                override fun onAnimationEnd(animation: Animator) {
                    Log.v(TAG, "Finishing animator finished")
                    background.visibility = View.GONE
                }
                override fun onAnimationCancel(animation: Animator) {
                }
                override fun onAnimationStart(animation: Animator) {
                }
            })
        }
        finishingAnimator?.start()
    }

    private fun startSlideDownAnimation() {
        // Repeated Passive assignments do not restart a slide that is already in progress.
        if (slideDownAnimator?.isRunning == true) return
        val startValue: Float = image.y ?: 0f
        // This is the image's resting position, the same base the touch handler uses when it works
        // out y.
        val endValue: Float = (height - image.height).toFloat()
        slideDownAnimator = ValueAnimator.ofFloat(startValue, endValue).apply {
            duration = 300
            repeatCount = 0
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                background.y = animatedValue
                image.y = animatedValue
            }
        }
        slideDownAnimator?.start()
    }

    private fun showTouchTooShortTooltip() {
        // The tooltip appears after 300 ms. It is dismissed by the next ACTION_DOWN or by a
        // recording start.
        postDelayed({
            tooltip = Tooltip.show(
                this, R.string.chat_audio_error_touch_too_short, 3, 3000
            )
        }, 300)
    }

    private fun removeTooltip() {
        tooltip?.dismiss()
        tooltip = null
    }

    /**
     * Start comes from the delayed pulse callback, LockedMode from entering Locked, and Finish
     * from a release or from a tap while locked. `isRecordAudioPermitted` returning false blocks
     * the gesture at ACTION_DOWN.
     */
    interface IRecordAudioButtonListener {
        fun recordAudioRecordingStart()
        fun recordAudioRecordingFinish()
        fun recordAudioLockedMode()
        fun isRecordAudioPermitted(): Boolean
    }

    enum class State {
        Passive, Touch, Slide, Locked
    }

    companion object {
        private const val TAG = "RecordAudioButton"
        /**
         * The slide values are percentages of the screen height. The pulse scales multiply the
         * background's laid-out size.
         */
        const val SLIDE_MAX_PERCENT = 30
        const val SLIDE_THRESHOLD_PERCENT = 1
        const val SLIDE_LOCKING_PERCENT = 5
        const val PULSE_MIN_SCALE = 2.5f
        const val PULSE_MAX_SCALE = 4.0f
        const val MIN_TOUCH_DURATION_MS = 300L
    }
}
