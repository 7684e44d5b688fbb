/*
 * Draws maxValue slanted bars from left to right, each taller than the one before, with the first
 * rating bars in the on color and the rest in the off color. onBoundsChange turns the bounds into
 * brick width, spacing and rise values, and draw reads them. Before bounds are set, every size is
 * 0. Alpha and color filter input is ignored.
 */
package ru.wz.android.orders.order.views

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import ru.wz.android.R

class SuitabilityRatingDrawable (
    resources: Resources,
    private val rating: Int,
    private val maxValue: Int,
    private val startHeight: Float,
    private val endHeight: Float,
    private val gapPercent: Float
) : Drawable() {

    private var x = 0
    private var y = 0
    private var width = 0
    private var height = 0
    private var brickWidth = 0f
    private var brickHeightStep = 0f
    private var brickHeightDiff = 0f
    private var brickSpacing = 0f

    private val paint = Paint()
    private val path = Path()

    private val colorOn = resources.getColor(R.color.candidate_compatibility_bar_color_on)
    private val colorOff = resources.getColor(R.color.candidate_compatibility_bar_color_off)

    init {
        paint.style = Paint.Style.FILL
        // The corner radius is a quarter of the shortest bar's height.
        paint.pathEffect = CornerPathEffect(startHeight / 4)
        paint.isAntiAlias = true
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)

        width = bounds.width()
        height = bounds.height()

        x = bounds.left
        y = bounds.top

        // For a width of 100, maxValue 5 and gapPercent 0.2: unitWidth is 20, spacing is 4 and
        // brickWidth is 16.
        val unitWidth = width.toFloat() / maxValue
        brickSpacing = gapPercent * unitWidth
        brickWidth = unitWidth - brickSpacing

        // The rise per horizontal pixel. With startHeight 8, endHeight 28 and width 100 the ratio
        // is 0.2, giving a slope of 3.2 across one brick and a step of 4 between neighbouring left
        // edges.
        val heightRatio = (endHeight - startHeight) / width

        brickHeightDiff = brickWidth * heightRatio
        brickHeightStep = (brickWidth + brickSpacing) * heightRatio
    }

    override fun draw(canvas: Canvas) {
        paint.color = colorOn
        for (i in 0 until maxValue) {
            // Once i reaches rating the color stays off, so a rating of 0 or less draws every bar
            // off.
            if (i >= rating) {
                paint.color = colorOff
            }

            path.reset()
            // The path starts halfway up the left edge, so each corner lies mid-path and can be
            // rounded. It rises to the top-left, slopes up across the brick, drops to the bounds
            // bottom, runs back left and closes at the start.
            path.moveTo(x + i * (brickWidth + brickSpacing), y + height - startHeight / 2)
            path.rLineTo(0f, -startHeight / 2 - brickHeightStep * i)
            path.rLineTo(brickWidth, -brickHeightDiff)
            path.rLineTo(0f, startHeight + i * brickHeightStep + brickHeightDiff)
            path.rLineTo(-brickWidth, 0f)
            path.rLineTo(0f, -startHeight / 2)
            canvas.drawPath(path, paint)
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    /**
     * The gaps between bricks stay transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

}
