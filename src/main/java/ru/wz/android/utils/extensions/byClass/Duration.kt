/*
 * Formats a Duration as minutes and seconds through string resources, leaving out the minutes part
 * when it is zero, then wraps the result in the timer caption.
 */
package ru.wz.android.utils.extensions.byClass

import android.content.res.Resources

import kotlin.time.Duration

import ru.wz.android.R

/**
 * Переводит [Duration] в строку с минутами и секундами
 */
fun Duration.toStringMinSec(resources: Resources): String = toComponents { min, sec, _ ->
    var s = if (min > 0) {
        "${resources.getString(R.string.phone_code_check_caption_timer_min, min)} " + // 1 мин
                resources.getString(R.string.phone_code_check_caption_timer_sec, sec)
    } else resources.getString(R.string.phone_code_check_caption_timer_sec, sec) // только секунды
    // Puts the minute and second text into the caption; for 90 seconds, min is 1 and sec is 30,
    // and nanoseconds are dropped.
    s = resources.getString(R.string.phone_code_check_caption_timer, s)
    s
}
