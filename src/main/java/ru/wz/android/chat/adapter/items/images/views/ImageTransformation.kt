/*
 * Glide transformation that fits a chat image into the chat_message_image_* size bounds and clips
 * it to a speech-bubble outline with a per-instance arrow side. transform sizes the output with
 * calculateSize, takes a pooled ARGB_8888 bitmap, fits the shared BubblePath to it, paints the
 * path as a mask and draws the source through that mask. Equality, the hash and the disk cache key
 * depend only on the class ID and the arrow side.
 */
package ru.wz.android.chat.adapter.items.images.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.security.MessageDigest
import kotlin.math.max
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.chat.adapter.items.BubblePath
import ru.wz.android.utils.extensions.byFunction.getDp

class ImageTransformation(private val arrowSide: BubblePath.ArrowSide) : BitmapTransformation() {

    private val TAG = javaClass.simpleName
    private val context: Context = WZApplication.appContext

    private val maxHeight =
        context.resources.getDimensionPixelSize(R.dimen.chat_message_image_max_height)
    private val maxWidth =
        context.resources.getDimensionPixelSize(R.dimen.chat_message_image_max_width)
    private val minHeight =
        context.resources.getDimensionPixelSize(R.dimen.chat_message_image_min_height)
    private val minWidth =
        context.resources.getDimensionPixelSize(R.dimen.chat_message_image_min_width)

    /**
     * The same path object is reused and reshaped by update on every transform call.
     */
    private val path: BubblePath = BubblePath(context, arrowSide)
    private val pathPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.black)
    }
    /**
     * SRC_IN keeps source pixels only where the bubble path has already been painted.
     */
    private val bitmapPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    private val logPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.resources.getColor(R.color.green)
        textSize = 12.getDp().toFloat()
    }

    /**
     * outWidth and outHeight are not read; the result size comes from calculateSize alone.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        Log.v(TAG, "Applying transformation: w=${toTransform.width}, h=${toTransform.height}")
        val (width, height) = calculateSize(toTransform.width, toTransform.height)

        try {
            val result = pool.get(width, height, Bitmap.Config.ARGB_8888)

            val inRect = Rect(0, 0, toTransform.width, toTransform.height)
            val outRect = Rect(0, 0, result.width, result.height)

            path.update(outRect)

            val canvas = Canvas(result)
            // The path must be painted first, otherwise SRC_IN finds an empty canvas and nothing
            // shows.
            canvas.drawPath(path, pathPaint)
            canvas.drawBitmap(toTransform, inRect, outRect, bitmapPaint)
            canvas.setBitmap(null)

            return result

        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            // Falls back to the decoded error drawable, which keeps its own size rather than the
            // computed one.
            return BitmapFactory.decodeResource(context.resources, R.drawable.ic_chat_error)
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is ImageTransformation && arrowSide == other.arrowSide
    }

    override fun hashCode(): Int =
        Util.hashCode(ID.hashCode(), Util.hashCode(arrowSide.ordinal))

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray())
        val data = arrowSide.name.toByteArray()
        messageDigest.update(data)
    }

    /**
     * Граничные размеры изображения в соответствии с макетом (см. R.dimen.chat_message_image_*)
     */
    private fun calculateSize(originWidth: Int, originHeight: Int): Pair<Int, Int> {
        var width = originWidth
        var height = originHeight

        // Dividing by the larger ratio fits the image inside the maximum box and keeps its aspect,
        // and small images are enlarged too: 1200x400 with a 600x800 maximum gives ratios 2 and
        // 0.5, so the result is 600x200.
        val scale = max(width / maxWidth.toFloat(), height / maxHeight.toFloat())
        width = (width / scale).toInt()
        height = (height / scale).toInt()

        val minScaleHeight = minHeight.toFloat() / height
        val minScaleWidth = minWidth.toFloat() / width

        // Below a minimum, a fixed box replaces the aspect: with minHeight 300 and minWidth 200,
        // 600x200 needs 1.5 in height against 0.33 in width, which gives maxWidth x minHeight,
        // 600x300; a too-narrow image gets minWidth x maxHeight instead.
        if (minScaleHeight > 1f || minScaleWidth > 1f) {
            if (minScaleHeight > minScaleWidth) {
                width = maxWidth
                height = minHeight
            } else {
                width = minWidth
                height = maxHeight
            }
        }

        return width to height
    }

    companion object {
        private const val ID = "ru.wz.android.ImageTransformation"
    }
}
