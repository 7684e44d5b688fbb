/*
 * Press-and-hold microphone button that drives audio recording through four states: passive,
 * touch, slide and locked. The touch listener moves between states on down, move and up events.
 * setState swaps the icon and starts or stops the background's scale animations and the image's
 * slide back down. The listener's recordAudioRecordingStart fires only once a press has lasted
 * MIN_TOUCH_DURATION_MS; a shorter press returns to passive and shows a tooltip. Dragging up past
 * a screen-height-based distance locks recording so the finger can lift, and a later tap finishes
 * it.
 */
package ru.wz.android.chat.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import ru.wz.android.R;
import ru.wz.android.views.Tooltip;

public class RecordAudioButton extends RelativeLayout {
    private static final String TAG = RecordAudioButton.class.getSimpleName();

    public interface IRecordAudioButtonListener {
        boolean isRecordAudioPermitted();
        void recordAudioRecordingStart();
        void recordAudioRecordingFinish();
        void recordAudioLockedMode();
    }

    /**
     * State values held in state and returned by getState.
     */
    static final int STATE_PASSIVE = 0;
    static final int STATE_TOUCH = 1;
    static final int STATE_SLIDE = 2;
    static final int STATE_LOCKED = 3;
    /**
     * Scale range of the pulsing background. The starting and finishing animations use a fifth of
     * the minimum, 0.5.
     */
    static final float PULSE_MIN_SCALE = 2.5f;
    static final float PULSE_MAX_SCALE = 4.0f;
    /**
     * Percentages of screen height; on a 2000 px tall display these give a 20 px threshold, 100 px
     * lock distance and 600 px maximum drag.
     */
    static final int SLIDE_THRESHOLD_PERCENT = 1;
    static final int SLIDE_LOCKING_PERCENT = 5;
    static final int SLIDE_MAX_PERCENT = 30;
    /**
     * Also used as the starting animation's length, the pulse's start delay, the delay before
     * recording starts and the tooltip delay.
     */
    static final long MIN_TOUCH_DURATION_MS = 300;

    IRecordAudioButtonListener listener;
    private ImageView image;
    private View background;
    private int state;
    ValueAnimator startingAnimator;
    ValueAnimator pulseAnimator;
    ValueAnimator finishingAnimator;
    ValueAnimator slideDownAnimator;
    private float startSlidePos;
    private float slideMaxValue;
    private float slideLockingValue;
    private float slideThresholdValue;
    private PopupWindow tooltip;
    /**
     * Set by a too-short ACTION_UP and cleared when a new pulse starts; the delayed start callback
     * checks it so an aborted press never starts recording.
     */
    private boolean touchTooShort;

    public RecordAudioButton(Context context) {
        super(context);
        init(null, 0);
    }

    public RecordAudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RecordAudioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    // -- Methods --
    public void setListener(IRecordAudioButtonListener listener) {
        this.listener = listener;
    }

    /**
     * The background is aligned to all four edges of the image through the generated id, so it
     * matches the image's bounds. It is added first so it draws beneath the image.
     */
    private void init(AttributeSet attrs, int defStyle) {
        int imageId = View.generateViewId();
        background = new View(getContext());
        background.setBackgroundResource(R.drawable.mic_active_button_bg);
        addView(background);
        RelativeLayout.LayoutParams paramsBg = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsBg.addRule(RelativeLayout.ALIGN_LEFT, imageId);
        paramsBg.addRule(RelativeLayout.ALIGN_RIGHT, imageId);
        paramsBg.addRule(RelativeLayout.ALIGN_TOP, imageId);
        paramsBg.addRule(RelativeLayout.ALIGN_BOTTOM, imageId);
        background.setLayoutParams(paramsBg);

        image = new ImageView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int padding = getResources().getDimensionPixelSize(R.dimen.default_margin_medium);
        image.setPadding(padding, padding, padding, padding);
        image.setId(imageId);
        addView(image, params);

        setOnTouchListener(onTouchListener);

        // Slide distances are fixed once, in pixels, from the display height.
        float screenHeight = getResources().getDisplayMetrics().heightPixels;
        slideMaxValue = SLIDE_MAX_PERCENT * screenHeight / 100;
        slideLockingValue = SLIDE_LOCKING_PERCENT * screenHeight / 100;
        slideThresholdValue = SLIDE_THRESHOLD_PERCENT * screenHeight / 100;

        setState(STATE_PASSIVE);
    }

    /**
     * Side effects run before the field is updated, so the log shows old and new values. The same
     * state can be entered again. Entering STATE_SLIDE changes nothing visible, and entering
     * STATE_LOCKED notifies the listener.
     */
    public void setState(int state) {
        Log.v(TAG, "State changed: " + this.state + " -> " + state);
        switch (state) {
            case STATE_PASSIVE:
                image.setImageResource(R.drawable.ic_chat_mic);
                stopPulseAnimation();
                startSlideDownAnimation();
                break;
            case STATE_TOUCH:
                image.setImageResource(R.drawable.ic_chat_mic_white);
                background.setVisibility(VISIBLE);
                startPulseAnimation();
                break;
            case STATE_SLIDE:
                break;
            case STATE_LOCKED:
                if (listener != null) {
                    listener.recordAudioLockedMode();
                }
                image.setImageResource(R.drawable.ic_nav_check_white);
                break;
		}
		this.state = state;
	}

	public int getState() {
		return state;
	}

	View.OnTouchListener onTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (listener == null) {
				Log.e(TAG, "Need to set listener!");
			}

			// Target y for the image: its bottom-aligned resting y plus the finger's drag since
			// ACTION_DOWN, clamped to between -slideMaxValue and 0. Example: a view 200 px tall, a
			// 100 px image and a 150 px upward drag give 100 - 150 = -50.
			float newYpos = getHeight() - image.getHeight() + event.getY()
					- startSlidePos;
			if (newYpos > 0) {
				newYpos = 0;
			} else {
				if (-newYpos > slideMaxValue) {
					newYpos = -slideMaxValue;
				}
			}

			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					removeTooltip();

					// If the listener refuses permission, the event is consumed but the state
					// stays passive. The start position is recorded before entering STATE_TOUCH so
					// move events measure from it.
					if (state == STATE_PASSIVE) {
						if (listener != null && !listener.isRecordAudioPermitted()) {
							return true;
						}

						startSlidePos = event.getY();
						setState(STATE_TOUCH);
					} else if (state == STATE_LOCKED) {
						setState(STATE_PASSIVE);
						if (listener != null) {
							listener.recordAudioRecordingFinish();
						}
					}
					break;

				case MotionEvent.ACTION_UP:
                    // Release under 300 ms after the down event, in touch or slide, resets without
                    // calling recordAudioRecordingFinish. The pending start callback then sees
                    // touchTooShort and skips recordAudioRecordingStart.
                    if (state != STATE_LOCKED && state != STATE_PASSIVE && event.getEventTime() - event.getDownTime() < MIN_TOUCH_DURATION_MS) {
                        touchTooShort = true;
                        setState(STATE_PASSIVE);

                        showTouchTooShortTooltip();
                    } else if (state == STATE_TOUCH) {
						setState(STATE_PASSIVE);
						if (listener != null) {
							listener.recordAudioRecordingFinish();
						}
					} else if (state == STATE_SLIDE) {
						setState(STATE_PASSIVE);
						if (listener != null) {
							listener.recordAudioRecordingFinish();
						}
					} else if (state == STATE_LOCKED) {
						startSlideDownAnimation();
					}
					break;

				case MotionEvent.ACTION_MOVE:
					// In touch, crossing the threshold only switches to slide. In slide, image and
					// background follow the finger and lock past the locking distance. In locked,
					// they keep following the finger.
					if (state == STATE_TOUCH) {
						if (-newYpos > slideThresholdValue) {
							setState(STATE_SLIDE);
						}
					} else if (state == STATE_SLIDE) {
						image.setY(newYpos);
						background.setY(newYpos);
						if (-newYpos > slideLockingValue) {
							setState(STATE_LOCKED);
						}
					} else if (state == STATE_LOCKED) {
						image.setY(newYpos);
						background.setY(newYpos);
					}
					break;

				// Other actions, such as cancel, are not consumed and leave the state unchanged.
				default:
					return false;
			}
			return true;
		}
	};

	/**
	 * Returns early while either growth animation runs, so repeated touch states do not restart
	 * the pulse.
	 */
	private void startPulseAnimation() {
		if (pulseAnimator != null && pulseAnimator.isRunning()) {
			return;
		}
		if (startingAnimator != null && startingAnimator.isRunning()) {
			return;
		}

		touchTooShort = false;
		// Cancelling also fires onAnimationEnd on the finishing animator, which hides the
		// background, so visibility is restored afterwards.
		if (finishingAnimator != null && finishingAnimator.isRunning()) {
			finishingAnimator.cancel();
			background.setVisibility(VISIBLE);
		}

		// Grows the background from 0.5 to 2.5 over 300 ms. The pulse then swings between 2.5 and
		// 4.0 every 500 ms, forward and back, after the same 300 ms delay.
		startingAnimator = ValueAnimator
				.ofFloat(PULSE_MIN_SCALE / 5, PULSE_MIN_SCALE);
		startingAnimator.setDuration(MIN_TOUCH_DURATION_MS);
		startingAnimator.addUpdateListener((ValueAnimator animation) -> {
            float value = (float) animation.getAnimatedValue();
            background.setScaleX(value);
            background.setScaleY(value);
        });

		postDelayed(() -> {
            if (!touchTooShort && listener != null) {
                removeTooltip();

                listener.recordAudioRecordingStart();
            }
        }, MIN_TOUCH_DURATION_MS);

		pulseAnimator = ValueAnimator.ofFloat(PULSE_MIN_SCALE,
				PULSE_MAX_SCALE);
		pulseAnimator.setStartDelay(MIN_TOUCH_DURATION_MS);
		pulseAnimator.setDuration(500);
		pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
		pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
		pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		pulseAnimator.addUpdateListener((ValueAnimator animation) -> {
            float value = (float) animation.getAnimatedValue();
            background.setScaleX(value);
            background.setScaleY(value);
        });

		startingAnimator.start();
		pulseAnimator.start();

	}

	/**
	 * If no growth animation was ever started or none is running, the background is hidden at
	 * once. Otherwise it shrinks from its current scale to 0.5 over 300 ms and is hidden when that
	 * ends.
	 */
	private void stopPulseAnimation() {
		Log.v(TAG, "Stop pulse animation");
		if (startingAnimator == null
				|| (!startingAnimator.isRunning() && !pulseAnimator.isRunning())) {
			background.setVisibility(RecordAudioButton.GONE);
			return;
		}

		// Reads whichever animator is active so the shrink starts from the scale on screen.
		float pulseScale = pulseAnimator.isRunning() ? (float) pulseAnimator
				.getAnimatedValue() : (float) startingAnimator
				.getAnimatedValue();

		// stop pulse
		startingAnimator.cancel();
		pulseAnimator.cancel();

		// decrease pulse to initial value
		finishingAnimator = ValueAnimator.ofFloat(pulseScale,
				PULSE_MIN_SCALE / 5);
		finishingAnimator.setDuration(300);
		finishingAnimator.addUpdateListener((ValueAnimator animation) -> {
            float value = (float) animation.getAnimatedValue();
            background.setScaleX(value);
            background.setScaleY(value);
        });
		finishingAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				Log.v(TAG, "Finishing animator finished");
				background.setVisibility(RecordAudioButton.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
		finishingAnimator.start();
	}

	/**
	 * Animates image and background from their current y back to the bottom-aligned rest position;
	 * a run already in progress is left alone.
	 */
	private void startSlideDownAnimation() {
		if (slideDownAnimator != null && slideDownAnimator.isRunning()) {
			return;
		}
		slideDownAnimator = ValueAnimator.ofFloat(image.getY(), getHeight()
				- image.getHeight());
		slideDownAnimator.setDuration(300);
		slideDownAnimator.setRepeatCount(0);
		slideDownAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		slideDownAnimator
				.addUpdateListener((ValueAnimator animation) -> {
                    float value = (float) animation.getAnimatedValue();
                    background.setY(value);
                    image.setY(value);
                });
		slideDownAnimator.start();
	}

	/**
	 * Shown after the delay and kept in tooltip so the next touch or the start of recording can
	 * dismiss it.
	 */
	private void showTouchTooShortTooltip() {
		postDelayed(() -> tooltip = Tooltip.INSTANCE.show(this, R.string.chat_audio_error_touch_too_short, 3, 3000L), MIN_TOUCH_DURATION_MS);
	}

	public void removeTooltip() {
		if (tooltip != null) {
			tooltip.dismiss();
			tooltip = null;
		}
	}
}
