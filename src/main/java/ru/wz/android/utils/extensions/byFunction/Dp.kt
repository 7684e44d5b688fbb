/*
 * Converts density-independent pixels to whole pixels using the system display metrics, with
 * older-style aliases delegating to the two properties.
 */
package ru.wz.android.utils.extensions.byFunction

import android.content.res.Resources
import android.util.TypedValue

/**
 * The result is truncated toward zero: at density 2.625, 3.5f becomes 9.1875 and then 9.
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

// The same conversion under the names older callers use: getDp(5), 5.getDp(), 5.getDp, 3.5f.getDp.
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("intDp")
fun Int.getDp(): Int = dp

/**
 * The JvmName entries keep these getters from clashing in Java with the functions above.
 */
val Int.getDp: Int
    @JvmName("intGetDp") get() = dp

val Float.getDp: Int
    @JvmName("floatGetDp") get() = dp
