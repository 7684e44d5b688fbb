/*
 * Draws an audio progress track: a thin line across the padded width and, while showProgress is on
 * and duration is non-zero, a thicker accent line from the left edge to a round thumb placed at
 * progress/duration along the track. Callers only assign progress, duration or showProgress. Each
 * setter redraws the view only when the value actually changes.
 */
package ru.wz.android.chat.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import java.util.Random
import ru.wz.android.R
import ru.wz.android.utils.extensions.byFunction.getDp

class AudioProgressBar @JvmOverloads constructor(context:Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val TAG = javaClass.simpleName
    private val paintProgressBackground = Paint()
    private val paintProgressForeground = Paint()
    private val random = Random()
    private var randomSeed = System.currentTimeMillis()
    private var thumbRadius = 3.5f.getDp
    private var progressBackgroundWidth = 1.getDp
    private var progressForegroundWidth = 0
    init {
        paintProgressBackground.strokeWidth = progressBackgroundWidth.toFloat()
        paintProgressBackground.color = resources.getColor(R.color.text_color_secondary)
        progressForegroundWidth = 2.getDp
        paintProgressForeground.strokeWidth = progressForegroundWidth.toFloat()
        paintProgressForeground.color = resources.getColor(R.color.accent)
    }

    /**
     * Repeating the same value does not redraw. Any new value invalidates, so frequent progress
     * updates cost one redraw each.
     */
    var progress = 0; set(value) {
        if (field != value) {
            field = value
            invalidate()
        }
    }
    var duration = 0; set(value) {
        if (field != value) {
            field = value
            invalidate()
        }
    }

    var showProgress = false; set(value) {
        if (field != value) {
            field = value
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        random.setSeed(randomSeed)
        val yOffset = height / 2
        val width = width - paddingRight - paddingLeft
        canvas.drawLine(paddingLeft.toFloat(), yOffset.toFloat(), (paddingLeft + width).toFloat(), yOffset.toFloat(), paintProgressBackground)

        // The duration check stops a division by zero below. With showProgress false, only the
        // background track is drawn.
        if (showProgress && duration != 0) {
            // The thumb centre runs from thumbRadius to width, so the circle is not cut off at the
            // left. For example, width 200, thumbRadius 10, progress 50 and duration 100 give
            // 190*50/100+10 = 105. A progress above duration pushes the thumb past the track end.
            val xAvatar = (width - thumbRadius) * progress / duration + thumbRadius
            canvas.drawLine(paddingLeft.toFloat(), yOffset.toFloat(), (xAvatar + paddingLeft).toFloat(), yOffset.toFloat(), paintProgressForeground)
            canvas.drawCircle((xAvatar + paddingLeft).toFloat(), yOffset.toFloat(), thumbRadius.toFloat(), paintProgressForeground)
        }
    }

    /**
     * Takes a color resource id and recolors only the background track. It does not invalidate, so
     * the change appears on the next redraw.
     */
    fun setColorResource(color: Int) {
        paintProgressBackground.color = resources.getColor(color)
    }

    fun hideProgress() {
        showProgress = false
    }
}
