/*
 * Turns touch gestures on an ImageView into pan and pinch-zoom changes of its image matrix.
 * onTouch picks a mode for each gesture: one finger drags, and a second finger more than 10 pixels
 * away switches to zoom. Each move rebuilds matrix from the savedMatrix snapshot taken when the
 * phase began, then writes it to the view. Drags are clamped so the image stays centered or covers
 * the view. Zooms are kept between the initial scale and MAX_ZOOM, with edge corrections when
 * shrinking. The zoomed flag goes to zoomedListener after each zoom step and when a finger lifts.
 */
package ru.wz.android.shared.sliderImages.adapter.slideImage

import android.graphics.Matrix
import android.graphics.PointF
import android.util.Log
import android.view.MotionEvent
import android.view.MotionEvent.PointerCoords
import android.view.View
import android.widget.ImageView

import com.adamstyrc.cookiecutter.Logger
import com.adamstyrc.cookiecutter.MatrixParams

import kotlin.math.abs
import kotlin.math.sqrt

/**
 * The given matrix is copied into all three matrices, so later changes to the caller's object do
 * not affect this listener.
 */
class SlideImageTouchListener(matrix: Matrix, private val zoomedListener: ((Boolean) -> Unit)?) : View.OnTouchListener {

    private val TAG = this::class.java.simpleName

    /**
     * Upper bound for the horizontal scale of matrix; zoom steps are clamped so scaleWidth never
     * exceeds it.
     */
    private val MAX_ZOOM = 10

    private enum class Mode {
        NONE, DRAG, ZOOM
    }

    private var mode = Mode.NONE

    /**
     * Matrix at construction; its horizontal scale is the lower zoom limit and the threshold for
     * the zoomed flag.
     */
    var baseMatrix = Matrix()
    var matrix = Matrix()
    /**
     * Snapshot taken when a gesture phase starts; each drag or zoom step starts again from it, so
     * the total offset or distance ratio is applied once rather than added up.
     */
    var savedMatrix = Matrix()

    var zoomed: Boolean = false

    var firstTouchPoint = PointF()
    var scaleCenterPoint = PointF()
    /**
     * Distance between the first two pointers when the second one went down; divisor of the zoom
     * ratio.
     */
    var fingersDistance = 1f

    init {
        baseMatrix.set(matrix)
        this.matrix.set(matrix)
        this.savedMatrix.set(matrix)
    }

    /**
     * Returns true for every event so the view keeps receiving the rest of the gesture, and
     * assigns matrix to the view even when it did not change.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        dumpEvent(event)
        // Works only when the listener is attached to an ImageView; any other view type fails this
        // cast.
        val imageView = v as ImageView
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(matrix)
                firstTouchPoint[event.x] = event.y
                mode = Mode.DRAG
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                fingersDistance = spacing(event)
                // Two pointers 10 pixels apart or closer do not start a zoom, which keeps tiny
                // divisors out of newDist / fingersDistance; the mode stays DRAG.
                if (fingersDistance > 10f) {
                    savedMatrix.set(matrix)
                    midPoint(scaleCenterPoint, event)
                    mode = Mode.ZOOM
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (mode == Mode.DRAG) {
                    onImageDragged(event, imageView)

                } else if (mode == Mode.ZOOM) {
                    val newDist = spacing(event)
                    if (newDist > 10f) {
                        onImageScaled(imageView, newDist, event)
                    }
                }
            }
            // Lifting any finger ends the gesture; a finger still on screen does not drag until a
            // new ACTION_DOWN.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP -> {
                mode = Mode.NONE
                this.zoomedListener?.invoke(zoomed) ?: Log.e(TAG,"No zoomedListener was set!")
            }
        }
        Logger.log(matrix.toString())
        imageView.imageMatrix = matrix
        return true // indicate event was handled
    }

    private fun onImageScaled(
        imageView: ImageView,
        newDist: Float,
        event: MotionEvent
    ) {
        // Example: fingers 200 px apart at the start and 300 px apart now give a scale of 1.5
        // relative to savedMatrix.
        var scale = newDist / fingersDistance
        Logger.log("Scale: $scale")
        val baseMatrixParams = MatrixParams.fromMatrix(baseMatrix)
        val matrixParams = MatrixParams.fromMatrix(savedMatrix)
        val currentVisibleWidth = imageView.drawable.intrinsicWidth * matrixParams.scaleWidth
        val currentVisibleHeight = imageView.drawable.intrinsicHeight * matrixParams.scaleHeight
        val zoomValue = matrixParams.scaleWidth * scale
        // Clamp so the resulting scaleWidth lies between the base scaleWidth and MAX_ZOOM; a saved
        // scaleWidth of 4 and a scale of 3 would give 12, so scale becomes 10 / 4 = 2.5.
        if (zoomValue > MAX_ZOOM) {
            scale = MAX_ZOOM / matrixParams.scaleWidth
        } else if (zoomValue < baseMatrixParams.scaleWidth) {
            scale = baseMatrixParams.scaleWidth / matrixParams.scaleWidth
        }
        var zoomCenterX = scaleCenterPoint.x
        var zoomCenterY = scaleCenterPoint.y
        // When shrinking, the pivot becomes the left (top) view edge if the image's left (top)
        // edge is at or inside the view, or the right (bottom) edge when the second test holds;
        // otherwise the midpoint saved at ACTION_POINTER_DOWN stays.
        if (scale < 1) {
            val afterZoomWidth = currentVisibleWidth * scale
            val accessibleViewWidth = currentVisibleWidth - afterZoomWidth
            if (matrixParams.x >= 0) {
                zoomCenterX = 0f
            } else if (abs(matrixParams.x) - accessibleViewWidth / 2 + imageView.measuredWidth > afterZoomWidth) {
                zoomCenterX = imageView.measuredWidth.toFloat()
            }
            val afterZoomHeight = currentVisibleHeight * scale
            val accessibleViewHeight = currentVisibleHeight - afterZoomHeight
            if (matrixParams.y >= 0) {
                zoomCenterY = 0f
            } else if (abs(matrixParams.y) - accessibleViewHeight / 2 + imageView.measuredHeight > afterZoomHeight) {
                zoomCenterY = imageView.measuredHeight.toFloat()
            }
        } else {
            // When growing, the pivot follows the live midpoint of the first two pointers; ZOOM
            // mode is only entered with at least two pointers down.
            val pointerCoords =
                getPointerCoords(event)
            zoomCenterX = (pointerCoords[0]!!.x + pointerCoords[1]!!.x) / 2
            zoomCenterY = (pointerCoords[0]!!.y + pointerCoords[1]!!.y) / 2
        }
        // Rebuild from the snapshot so that scale acts as the total ratio since the phase began.
        matrix.set(savedMatrix)
        matrix.postScale(scale, scale, zoomCenterX, zoomCenterY)
        val postMatrixParams = MatrixParams.fromMatrix(matrix)
        // After shrinking, translate back: an image narrower than the view is centered, one
        // pivoted on the far edge is aligned to that edge, and a positive offset is reset to 0.
        if (scale < 1) {
            var widthToCheck = imageView.drawable.intrinsicWidth * postMatrixParams.scaleWidth
            var currentXEdgeDistance = (imageView.measuredWidth - widthToCheck) / 2
            // Example: a 1000 px view and a 600 px image give a gap of 200; with x = 50 the image
            // is shifted by 150 so it sits at x = 200.
            if (currentXEdgeDistance > 0) {
                if (postMatrixParams.x != currentXEdgeDistance) {
                    currentXEdgeDistance -= postMatrixParams.x
                } else {
                    currentXEdgeDistance = 0f
                }
                matrix.postTranslate(currentXEdgeDistance, 0f)
            } else if (zoomCenterX == imageView.measuredWidth.toFloat()) {
                val toMeasuredWidth =
                    imageView.measuredWidth - postMatrixParams.x - widthToCheck
                matrix.postTranslate(toMeasuredWidth, 0f)
            } else if (postMatrixParams.x > 0) {
                matrix.postTranslate(-postMatrixParams.x, 0f)
            }
            // Same correction on the vertical axis, reusing the two variables.
            widthToCheck = imageView.drawable.intrinsicHeight * postMatrixParams.scaleWidth
            currentXEdgeDistance = (imageView.measuredHeight - widthToCheck) / 2
            if (currentXEdgeDistance > 0) {
                var transferValue = 0f
                if (postMatrixParams.y != currentXEdgeDistance) {
                    transferValue = currentXEdgeDistance - postMatrixParams.y
                }
                matrix.postTranslate(0f, transferValue)
            } else if (zoomCenterY == imageView.measuredHeight.toFloat()) {
                val toMeasuredHeight =
                    imageView.measuredHeight - postMatrixParams.y - widthToCheck
                matrix.postTranslate(0f, toMeasuredHeight)
            } else if (postMatrixParams.y > 0) {
                matrix.postTranslate(0f, -postMatrixParams.y)
            }
        }
        // Uses the requested product before clamping, so pinching back to exactly the base scale
        // reports false.
        zoomed = zoomValue > baseMatrixParams.scaleWidth
        this.zoomedListener?.invoke(zoomed) ?: Log.e(TAG,"No zoomedListener was set!")
    }

    private fun onImageDragged(
        event: MotionEvent,
        imageView: ImageView
    ) {
        // Start from the snapshot and apply the whole offset since ACTION_DOWN, clamped against
        // the snapshot's translation and scale.
        matrix.set(savedMatrix)
        var translateX = event.x - firstTouchPoint.x
        var translateY = event.y - firstTouchPoint.y
        val f = FloatArray(9)
        savedMatrix.getValues(f)
        val xScale = f[Matrix.MSCALE_X]
        val yScale = f[Matrix.MSCALE_Y]
        val currentXTranslate = f[Matrix.MTRANS_X]
        val currentYTranslate = f[Matrix.MTRANS_Y]
        val currentlyDisplayedWidth = imageView.drawable.intrinsicWidth * xScale
        val currentlyDisplayedHeight = imageView.drawable.intrinsicHeight * yScale
        // If the displayed image is narrower than the view, its edge may sit at most half the
        // spare width inside; otherwise the limit is 0.
        val maxTransitionX =
            if (currentlyDisplayedWidth < imageView.measuredWidth) (imageView.measuredWidth - currentlyDisplayedWidth) / 2 else 0f
        val maxTransitionY =
            if (currentlyDisplayedHeight < imageView.measuredHeight) (imageView.measuredHeight - currentlyDisplayedHeight) / 2 else 0f
        when {
            // Keep the left edge at most maxTransitionX and the right edge at least width minus
            // maxTransitionX; for a narrow image both limits meet, so a 600 px image in a 1000 px
            // view is pinned at x = 200.
            translateX + currentXTranslate > maxTransitionX -> translateX = maxTransitionX - currentXTranslate
            translateX + currentXTranslate + currentlyDisplayedWidth < imageView.width - maxTransitionX -> translateX = imageView.width - maxTransitionX - currentXTranslate - currentlyDisplayedWidth
        }
        when {
            translateY + currentYTranslate > maxTransitionY -> translateY = maxTransitionY - currentYTranslate
            translateY + currentYTranslate + currentlyDisplayedHeight < imageView.height - maxTransitionY -> translateY = imageView.height - maxTransitionY - currentYTranslate - currentlyDisplayedHeight
        }
        matrix.postTranslate(translateX, translateY)
    }

    /** Show an event in the LOG  */
    private fun dumpEvent(event: MotionEvent) {
        // Indexed by the masked action code; the labels after POINTER_UP are placeholders.
        val names = arrayOf(
            "DOWN",
            "UP",
            "MOVE",
            "CANCEL",
            "OUTSIDE",
            "POINTER_DOWN",
            "POINTER_UP",
            "7?",
            "8?",
            "9?"
        )
        val sb = StringBuilder()
        val action = event.action
        val actionCode = action and MotionEvent.ACTION_MASK
        sb.append("event ACTION_").append(names[actionCode])
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN
            || actionCode == MotionEvent.ACTION_POINTER_UP
        ) {
            // Shifting by ACTION_POINTER_INDEX_SHIFT gives the index of the pointer that went down
            // or up.
            sb.append("(pid ").append(action shr MotionEvent.ACTION_POINTER_INDEX_SHIFT)
            sb.append(")")
        }
        sb.append("[")
        for (i in 0 until event.pointerCount) {
            sb.append("#").append(i)
            sb.append("(pid ").append(event.getPointerId(i))
            sb.append(")=").append(event.getX(i).toInt())
            sb.append(",").append(event.getY(i).toInt())
            if (i + 1 < event.pointerCount) sb.append(";")
        }
        sb.append("]")
        Logger.log(sb.toString())
    }

    /** Determine the space between the first two fingers  */
    private fun spacing(event: MotionEvent): Float {
        // Needs at least two pointers; only the first two are measured.
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt(x.toDouble() * x + y * y).toFloat()
    }

    /** Calculate the mid point of the first two fingers  */
    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point.set(x / 2, y / 2)
    }

    companion object {
        /**
         * Copies the coordinates of every current pointer into a new array of pointerCount
         * entries, all of them non-null on return.
         */
        private fun getPointerCoords(e: MotionEvent): Array<PointerCoords?> {
            val count = e.pointerCount
            val coords: Array<PointerCoords?> = arrayOfNulls(count)
            for (i in 0 until count) {
                coords[i] = PointerCoords()
                e.getPointerCoords(i, coords[i])
            }
            return coords
        }
    }
}
