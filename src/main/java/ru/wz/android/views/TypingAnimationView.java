/*
 * Draws three dots whose opacity pulses in turn, driven by a repeating animator that exists only
 * while the view is attached. Each update turns the animator's fraction into a progress value and
 * redraws; onDraw derives each dot's alpha from that progress with a per-dot phase offset.
 */
package ru.wz.android.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import ru.wz.android.R;

public class TypingAnimationView extends View implements ValueAnimator.AnimatorUpdateListener {

    private static final int NUM_CIRCLES = 3;
    private static final String TAG = "TypingAnimationView";

    /**
     * Owned by each instance, so every view keeps the colour it was configured with.
     */
    private final Paint paint = new Paint();
    private static final long DURATION = 2000;

    private float currentProgress;

    private ValueAnimator animator;

    public TypingAnimationView(Context context) {
        super(context);
        init(null);
    }

    public TypingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TypingAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        int color = Color.RED;
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TypingAnimationView, 0, 0);
            try {
                color = a.getColor(R.styleable.TypingAnimationView_typingColor, Color.RED);

            } catch (Exception e) {
                e.printStackTrace();
            }
            a.recycle();
        }
        paint.setColor(color);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        currentProgress = 0;
        animator = ValueAnimator.ofFloat(0, 1);
        // One cycle lasts 4000 ms; since progress spans 3 units per cycle, each dot pulses three
        // times per cycle.
        animator.setDuration(2 * DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(this);

        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Removing the listener stops redraw requests; the next attach builds a fresh
            // animator.
            animator.removeUpdateListener(this);

            animator.cancel();
        }
    }

    @Override
    protected void onMeasure(int measureSpecWidth, int measureSpecHeight) {
        int height = MeasureSpec.getSize(measureSpecHeight);
        // Width is four times the height to fit the dots: for height 20 the centres are at 10, 40
        // and 70 with radius 10, so the last dot ends at 80.
        int defaultWidth = (int) (4.0f * height);
        setMeasuredDimension(defaultWidth, height);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Falls from 3 to 0 over each cycle.
        currentProgress = (NUM_CIRCLES) * (1 - animation.getAnimatedFraction());
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < NUM_CIRCLES; i++) {
            int circleX = getHeight() / 2 + ((getHeight() * 3) / 2) * i;
            int radius = getHeight() / 2;
            // Dots are offset by a third of a cycle, then folded into a triangle wave: for
            // progress 2.25, dot 0 gets 0.25, giving alpha 127; dot 1 gets about 0.583, folded to
            // 0.417 and doubled to 0.833, giving alpha 212.
            float progress = (currentProgress + i * (1.0f / NUM_CIRCLES)) % 1;

            float adjusted = progress <= 0.5f ? progress : 1 - progress;

            adjusted = 2 * adjusted;

            paint.setAlpha((int) (adjusted * 255f));

            // The centre's y equals the radius, so each dot sits on the vertical middle.
            canvas.drawCircle(circleX, radius, getHeight() / 2, paint);

        }
    }
}
