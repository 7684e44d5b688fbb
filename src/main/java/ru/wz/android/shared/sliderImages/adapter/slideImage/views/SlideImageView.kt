/*
 * Shows a slide image fitted and centered inside the view and, when zooming is on, hands the
 * fitted matrix to a SlideImageTouchListener on each layout pass. Set isZoomEnabled and
 * zoomedListener before layout, because onLayout reads them there. Values passed to setInfoForLog
 * are used only by onDraw, to build the message it logs through CrashlyticsWZ when drawing throws.
 */
package ru.wz.android.shared.sliderImages.adapter.slideImage.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import ru.wz.android.shared.sliderImages.adapter.slideImage.SlideImageTouchListener
import ru.wz.android.utils.CrashlyticsWZ

class SlideImageView : AppCompatImageView {

    /**
     * Reused on every layout pass: these hold the drawable's intrinsic bounds and the view's
     * measured bounds, and the image matrix maps the first onto the second.
     */
    private val drawableRect = RectF()
    private val viewRect = RectF()

    /**
     * Read only in onLayout, so a change takes effect at the next layout, and setting it to false
     * does not remove a listener already attached.
     */
    var isZoomEnabled: Boolean = false
    var zoomedListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private var imageURL: String? = null

    private var imgWidth: Int = 0
    private var imgHeight: Int = 0
    private var bitmapWidth: Int = 0
    private var bitmapHeight: Int = 0
    private var bitmapSize: Long = 0L

    fun setInfoForLog(
        imageURL: String?,
        imgWidth: Int,
        imgHeight: Int,
        bitmapWidth: Int,
        bitmapHeight: Int,
        bitmapSize: Long
    ) {
        this.imageURL = imageURL
        this.imgWidth = imgWidth
        this.imgHeight = imgHeight
        this.bitmapWidth = bitmapWidth
        this.bitmapHeight = bitmapHeight
        this.bitmapSize = bitmapSize
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)

        val d = drawable
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        if (d != null) {
            val dIntrinsicWidth = d.intrinsicWidth
            val dIntrinsicHeight = d.intrinsicHeight
            // Kotlin's indexed set operator on RectF, the same as calling set(0, 0,
            // intrinsicWidth, intrinsicHeight).
            drawableRect[0f, 0f, dIntrinsicWidth.toFloat()] = dIntrinsicHeight.toFloat()
            viewRect[0f, 0f, width] = height
            val m = imageMatrix
            // CENTER scales uniformly to fit and centers the result: a 2000x1000 drawable in a
            // 1000x1000 view gets scale 0.5 and is drawn at 1000x500, shifted down by 250.
            m.setRectToRect(
                drawableRect,
                viewRect,
                Matrix.ScaleToFit.CENTER
            )
            imageMatrix = m
            if (isZoomEnabled) {
                // A new listener replaces the previous one on each layout and starts from the
                // freshly fitted matrix.
                setOnTouchListener(
                    SlideImageTouchListener(
                        m, zoomedListener
                    )
                )
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Any exception thrown while drawing is caught and logged rather than rethrown.
        try {
            super.onDraw(canvas)
        } catch (ex: Exception) {
            // The detailed message is built only after setInfoForLog has supplied a URL. Otherwise
            // only the exception itself is logged.
            if (imageURL != null) {
                CrashlyticsWZ.logException(
                    IllegalArgumentException(
                        "Too big image. " +
                                "Url: $imageURL " +
                                "Width: $imgWidth " +
                                "Height: $imgHeight " +
                                "WidthBitmap: $bitmapWidth " +
                                "HeightBitmap: $bitmapHeight " +
                                "BitmapSize: $bitmapSize " +
                                "Exception: $ex"
                    )
                )
            } else {
                CrashlyticsWZ.logException(
                    IllegalArgumentException(
                        "Too big image(Exception):$ex"

                    )
                )
            }
        }
    }
}
