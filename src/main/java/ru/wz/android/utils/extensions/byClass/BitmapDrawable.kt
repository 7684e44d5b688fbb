package ru.wz.android.utils.extensions.byClass

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable

/**
 * A mirror image of the drawable, left to right, e.g. a "next" arrow from a "back" one.
 */
fun BitmapDrawable.flipDrawableHorizontally(resources: Resources): BitmapDrawable {
    val matrix = Matrix().apply { preScale(-1f, 1f) }
    val flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
    return BitmapDrawable(resources, flipped)
}

@JvmName("flipDrawableHorizontallyOf")
fun flipDrawableHorizontally(drawable: BitmapDrawable, resources: Resources): BitmapDrawable =
    drawable.flipDrawableHorizontally(resources)
