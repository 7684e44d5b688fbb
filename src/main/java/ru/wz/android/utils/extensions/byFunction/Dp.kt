package ru.wz.android.utils.extensions.byFunction

import android.content.res.Resources
import android.util.TypedValue

/**
 * Uses system display metrics and truncates: 0.5f.dp at density 1.0 gives 0 pixels.
 */
val Float.dp: Int
    get() = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            Resources.getSystem().displayMetrics
        ).toInt()

val Int.dp: Int
    get() = TypedValue
        .applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
