/*
 * Loads an image from a content Uri into a CookieCutterImageView for avatar cropping. showAvatar
 * calls loadOptimizedBitmap, which reads the EXIF orientation from one stream and decodes the
 * image in RGB_565 from a second stream. It then shrinks the image so its longer side is at most
 * the given limit and rotates it by the angle exifToDegrees gives. The bitmap reaches the view
 * only on the next global layout pass.
 */
@file:JvmName("ExtensionsKt")

package ru.wz.android.profile.avatarSelect

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import android.view.ViewTreeObserver
import android.widget.Toast

import androidx.exifinterface.media.ExifInterface

import com.adamstyrc.cookiecutter.CookieCutterImageView

import kotlin.math.min

import ru.wz.android.R

/**
 * Loads the image at [imageUri] into this view and returns the smaller side
 * of the loaded bitmap, or 0 if nothing was loaded
 */
fun CookieCutterImageView.showAvatar(imageUri: Uri): Int {
    val tag = this.javaClass.simpleName
    try {
        val bitmap: Bitmap? = loadOptimizedBitmap(
            this,
            tag,
            4096,
            imageUri
        )
        if (bitmap != null) {
            Log.v(tag, "Optimized bitmap: ${bitmap.byteCount} Bytes - ${bitmap.width}X${bitmap.height}")

            // The forced layout pass triggers the one-shot listener, so the image is set once the
            // view has been measured rather than before.
            requestLayout()
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        setImageBitmap(bitmap)
                        viewTreeObserver.removeGlobalOnLayoutListener(this)
                        params.holeParams.setColor(resources.getColor(R.color.avatar_select_fg))

                        if (viewTreeObserver.isAlive)
                            viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                })
        // For example, a 3000x4000 result returns 3000. Callers get 0 when decoding failed or
        // memory ran out.
        return min(bitmap.width, bitmap.height)
        }
    } catch (e: OutOfMemoryError) {
        Toast.makeText(context, "Out of memory.", Toast.LENGTH_LONG).show()
    }
    return 0
}

/**
 * For any nonzero angle the source is recycled after copying, so callers must use only the
 * returned bitmap afterwards.
 */
private fun rotateBitmap(source: Bitmap, angle: Int): Bitmap {
    if (angle != 0) {
        val matrix = Matrix()
        matrix.preRotate(angle.toFloat())
        val rotatedImg = Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, false
        )
        source.recycle()
        return rotatedImg
    }
    return source
}

private fun loadOptimizedBitmap(
    view: CookieCutterImageView, tag: String, maxSize: Int, uri: Uri
): Bitmap? {
    var newBitmap: Bitmap? = null
    try {
        var inputStream = view.context!!.contentResolver.openInputStream(uri)

        // Read EXIF to detect rotation
        val orientation: Int = ExifInterface(inputStream!!).getAttributeInt(
            ExifInterface.TAG_ORIENTATION, 0
        )

        // ExifInterface has already read from this stream, so the pixels are decoded from a
        // freshly opened one below.
        inputStream.close()
        Log.v(tag, "Exif orientation: $orientation")

        // Load a bitmap with reduced size from the image Uri
        val optionsBitmap = BitmapFactory.Options()
        // RGB_565 stores 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
        optionsBitmap.inPreferredConfig = Bitmap.Config.RGB_565
        inputStream = view.context!!.contentResolver.openInputStream(uri)
        val sourceBitmap = inputStream?.use { BitmapFactory.decodeStream(it, null, optionsBitmap) }
        Log.v(tag, "Source bitmap: ${sourceBitmap!!.byteCount} Bytes - ${sourceBitmap.width}X${sourceBitmap.height}")

        // Scale the bitmap down if it exceeds the maximum dimension
        newBitmap = if (sourceBitmap.height > maxSize || sourceBitmap.width > maxSize) {
            val newWidth: Int
            val newHeight: Int
            // Make the biggest dimension up to the maximum
            if (sourceBitmap.height > sourceBitmap.width) {
                // The Long product avoids Int overflow. For example, 3000x8000 with a limit of
                // 4096 gives 4096*3000/8000 = 1536, so the result is 1536x4096.
                newWidth = (maxSize.toLong() * sourceBitmap.width / sourceBitmap.height).toInt()
                newHeight = maxSize
            } else {
                newWidth = maxSize
                newHeight = (maxSize.toLong() * sourceBitmap.height / sourceBitmap.width).toInt()
            }
            val scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, newWidth, newHeight, true)
            rotateBitmap(scaledBitmap, exifToDegrees(orientation))
        } else {
            rotateBitmap(sourceBitmap, exifToDegrees(orientation))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return newBitmap
}

/**
 * Convert EXIF orientation flag to rotation angle
 */
private fun exifToDegrees(rotation: Int): Int {
    var exif = rotation
    // Mirrored orientations take the angle of their rotation counterpart, for example TRANSPOSE
    // gives 90. Any other value, including the default 0 used when the tag is absent, yields 0.
    if (exif == ExifInterface.ORIENTATION_ROTATE_90 || exif == ExifInterface.ORIENTATION_TRANSPOSE) {
        return 90
    }
    if (exif == ExifInterface.ORIENTATION_ROTATE_180 || exif == ExifInterface.ORIENTATION_FLIP_VERTICAL) {
        return 180
    }
    if (exif == ExifInterface.ORIENTATION_ROTATE_270 || exif == ExifInterface.ORIENTATION_TRANSVERSE) {
        return 270
    }
    return 0
}
