/*
 * Draws an audio message's track along the bottom edge of the view. A thin background line spans
 * the width inside the padding, and while progress is shown for a non-zero duration, a thicker
 * accent line and a round thumb mark the playback position. The setters store duration and
 * progress and call invalidate only when something changes, so onDraw always reads the latest
 * fields. Stroke widths and colors are set once at construction.
 */
package ru.wz.android.chat.adapters.flexibleItems.audioMessages.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import ru.wz.android.R;
import ru.wz.android.utils.ViewUtil;

public class AudioBodyView extends View {

    // Рисовать позицию воспроизведения аудио
    boolean showProgress;
    // Длительность аудио
    int duration;
    // Позиция воспроизведения аудио
    int progress;
    // Радиус "бегунка", обозначающего текущую позицию на аудиодорожке
    int thumbRadius;

    int progressBackgroundWidth;
    int progressForegroundWidth;

    final Paint paintProgressBackground = new Paint();
    final Paint paintProgressForeground = new Paint();

    // Seed рандома задается только один раз при создании вью
    long randomSeed;
    final Random random = new Random();

    public AudioBodyView(Context context) {
        super(context);
        init();
    }

    public AudioBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts the dp sizes to pixels once, so onDraw does no unit conversion. The progress stroke
     * (2dp) is twice as thick as the background stroke (1dp).
     */
    private void init() {
        randomSeed = System.currentTimeMillis();

        thumbRadius = ViewUtil.convertDpToPixel(3.5f);

        progressBackgroundWidth = ViewUtil.convertDpToPixel(1f);
        paintProgressBackground.setStrokeWidth(progressBackgroundWidth);
        paintProgressBackground.setColor(getResources().getColor(R.color.text_color_secondary));

        progressForegroundWidth = ViewUtil.convertDpToPixel(2f);
        paintProgressForeground.setStrokeWidth(progressForegroundWidth);
        paintProgressForeground.setColor(getResources().getColor(R.color.accent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        random.setSeed(randomSeed);
        final int height = getHeight();
        // This is the usable drawing length inside the horizontal padding. Every x coordinate
        // below adds getPaddingLeft() to map back into view space.
        final int width = getWidth() - getPaddingRight() - getPaddingLeft();


        // Lines are drawn at y equal to the view height, which is the bottom edge of the view.
        canvas.drawLine(getPaddingLeft(), height, width + getPaddingLeft(), height, paintProgressBackground);

        int muteWidth;
        // The duration check prevents a division by zero in the position formula.
        if (showProgress && duration != 0) {
            // The thumb centre runs from thumbRadius at progress 0 to width at progress equal to
            // duration, using integer math. Example: width 200, thumbRadius 10, progress 30,
            // duration 60 gives 10 + 30*190/60 = 105.
            muteWidth = thumbRadius + progress * (width - thumbRadius) / duration;
            canvas.drawLine(getPaddingLeft(), height, muteWidth + getPaddingLeft(), height, paintProgressForeground);
            canvas.drawCircle(muteWidth + getPaddingLeft(), height, thumbRadius, paintProgressForeground);
        }
    }

    /**
     * Only the background paint changes here, and no invalidate is called, so the new color
     * appears on the next redraw.
     */
    public void setColorResource(int res) {
        paintProgressBackground.setColor(getResources().getColor(res));
    }

    /**
     * An unchanged value returns early, so repeated calls with the same duration cause no redraw.
     */
    public void setDuration(int value) {
        if (duration == value) {
            return;
        }
        duration = value;
        invalidate();
    }

    /**
     * Any call turns progress display on. If the value equals the stored one and progress was
     * already shown, no invalidate happens.
     */
    public void setProgress(int value) {
        final boolean wasShown = showProgress;
        showProgress = true;
        if (wasShown && progress == value) {
            return;
        }
        progress = value;
        invalidate();
    }

    /**
     * Calling this when progress is already hidden does nothing and causes no redraw.
     */
    public void hideProgress() {
        if (showProgress) {
            showProgress = false;
            invalidate();
        }
    }
}
