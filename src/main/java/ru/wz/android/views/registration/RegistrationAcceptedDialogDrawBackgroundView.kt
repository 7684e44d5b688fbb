/*
 * Fills the view with POINT_COUNT white dots of random position and radius. init, which every
 * constructor calls, allocates three parallel arrays indexed by dot. onSizeChanged refills them
 * each time the view gets a new size. onDraw only reads them back, so the pattern stays the same
 * across redraws and is reshuffled only on resize.
 */
package ru.wz.android.views.registration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import java.util.Random

/**
 * Класс для отображения фона со случайно расставленными точками
 */
class RegistrationAcceptedDialogDrawBackgroundView : RelativeLayout {


    private var paint: Paint? = null
    private var random: Random? = null
    /**
     * Parallel arrays: entry i of pWidth, pHeight and pSize holds the x, y and radius of dot i.
     */
    private lateinit var pWidth: FloatArray
    private lateinit var pHeight: FloatArray
    private lateinit var pSize: FloatArray
    private val POINT_COUNT = 180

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
        val density = resources.displayMetrics.density

        paint = Paint()
        random = Random()
        pWidth = FloatArray(POINT_COUNT)
        pHeight = FloatArray(POINT_COUNT)
        pSize = FloatArray(POINT_COUNT)
    }

    /**
     * Расставляем точки случайного размера в случайных местах
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // This is the exclusive bound for the radius: below density 2 radii are 0–3 px, otherwise
        // 0–5 px.
        val pHeightVar = if (resources.displayMetrics.density < 2) 4 else 6

        for (i in 0 until POINT_COUNT) {
            // Each coordinate is a whole pixel from 0 up to one less than the size passed in.
            pWidth[i] = random!!.nextInt(View.MeasureSpec.getSize(w)).toFloat()
            pHeight[i] = random!!.nextInt(View.MeasureSpec.getSize(h)).toFloat()
            pSize[i] = random!!.nextInt(pHeightVar).toFloat()
        }
    }

    override fun onDraw(canvas: Canvas) {
        paint!!.style = Paint.Style.FILL
        paint!!.color = 0xFFFFFFFF.toInt()

        for (i in 0 until POINT_COUNT) {
            canvas.drawCircle(pWidth[i], pHeight[i], pSize[i], paint!!)
        }
    }


}
