/*
 * Draws a filled chat-bubble shape in one resource colour. A BubblePath built for the given arrow
 * side is recomputed from the bounds whenever they change, and draw fills that path with the
 * anti-aliased paint.
 */
package ru.wz.android.chat.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log

import androidx.annotation.ColorRes

import ru.wz.android.chat.adapter.items.BubblePath

class ChatBubbleDrawable(
    context: Context,
    @ColorRes color: Int,
    private var arrowSide: BubblePath.ArrowSide
): Drawable()  {

    private val TAG = javaClass.simpleName

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = context.resources.getColor(color)
    }

    private val path = BubblePath(context, arrowSide)

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Reshapes the path for the new bounds so draw always fills the current area.
        path.update(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        // Alpha is ignored and only logged; the colour filter below is the only way to alter how
        // the paint renders.
        Log.e(TAG, "setAlpha($alpha) - unsupported")
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent, so views do not treat the drawable as covering its whole bounds.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT


}
