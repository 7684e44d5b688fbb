/*
 * Draws one filled, semi-transparent rounded rectangle as a backdrop. The rectangle and Paint are
 * built once in init, which every constructor calls. onDraw then only sets the paint and draws, so
 * the same shape is redrawn each pass.
 */
package ru.wz.android.views.registration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Класс для отрисовки подложки конвертика в окне отправки мыла активации
 */
class PicEmailSendingDrawBackground : RelativeLayout {

    private var rectf: RectF? = null
    private var paint: Paint? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Bounds are dp values scaled by screen density. At density 2.0 the box spans x 36–256 px
        // and y 0–220 px, whatever the view's own size.
        rectf = RectF(
            (18 * resources.displayMetrics.density).toFloat(),
            0f,
            (128 * resources.displayMetrics.density).toFloat(),
            (110 * resources.displayMetrics.density).toFloat()
        )
        paint = Paint()
    }

    /**
     * рисуем полупрозрачный скруглённый прямоугольник
     * @param canvas это инстанс [Canvas]
     */
    override fun onDraw(canvas: Canvas) {

        paint!!.style = Paint.Style.FILL
        paint!!.color = 0x6613C1FE

        // The corners are elliptical and wider than tall: at density 2.0 they are 80 by 44 px.
        val rx: Float = 40 * resources.displayMetrics.density
        val ry: Float = 22 * resources.displayMetrics.density
        canvas.drawRoundRect(rectf!!, rx, ry, paint!!)
    }
}
