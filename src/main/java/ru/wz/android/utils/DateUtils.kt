/*
 * Every function here is @JvmStatic, so Java reaches them as static methods of DateUtils. Most
 * only pass their Long argument, and Resources where asked, to the extension of the same name, so
 * output formats are decided there. Only the today and year start times, the two-digit day and
 * month, and the days-hours-minutes sum compute anything here. The two start times read the system
 * clock on each call, so their results change across midnight.
 */
package ru.wz.android.utils

import android.content.res.Resources

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import ru.wz.android.utils.extensions.byClass.DAY_MS
import ru.wz.android.utils.extensions.byClass.HOUR_MS
import ru.wz.android.utils.extensions.byClass.MINUTE_MS
import ru.wz.android.utils.extensions.byClass.chatMessageTimeFromMs
import ru.wz.android.utils.extensions.byClass.dayStart
import ru.wz.android.utils.extensions.byClass.deadlineTimeToString
import ru.wz.android.utils.extensions.byClass.durationMsToDHM
import ru.wz.android.utils.extensions.byClass.durationMsToString
import ru.wz.android.utils.extensions.byClass.durationMsToStringHMS
import ru.wz.android.utils.extensions.byClass.durationMsToStringMS
import ru.wz.android.utils.extensions.byClass.durationSecToStringShort
import ru.wz.android.utils.extensions.byClass.durationToStringShort
import ru.wz.android.utils.extensions.byClass.financesFeedDate
import ru.wz.android.utils.extensions.byClass.simpleDateTimeFromMs
import ru.wz.android.utils.extensions.byClass.subscriptionEndDateFromMs

/**
 * Date and duration helpers for callers that hold plain numbers (Java code mostly); the formatting
 * itself is the Long extensions' in utils.extensions.byClass.
 */
object DateUtils {

    /** Local midnight of today. */
    @JvmStatic
    fun getTodayStartTime(): Date = Date(System.currentTimeMillis().dayStart)

    /** Local midnight of the 1st of January of the current year. */
    @JvmStatic
    fun getYearStartTime(): Date {
        // Calendar.getInstance, reached through GregorianCalendar, gives a calendar in the default
        // time zone and locale.
        val calendar = GregorianCalendar.getInstance()
        // Starting from today's midnight leaves hour, minute, second and millisecond at zero, so
        // only the day has to move.
        calendar.timeInMillis = System.currentTimeMillis().dayStart
        // Setting DAY_OF_YEAR to 1 keeps the year field, so any date in a given year lands on the
        // 1st of January of that same year.
        calendar[Calendar.DAY_OF_YEAR] = 1
        return calendar.time
    }

    /** Day and month as two digits each, e.g. "05.04". */
    @JvmStatic
    fun formatDateTwoDigits(calendar: Calendar): String =
        String.format("%02d.%02d", calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.MONTH] + 1)

    /** 1 day, 2 hours, 30 minutes gives 95_400_000. */
    @JvmStatic
    fun durationDHMToMs(days: Int, hours: Int, minutes: Int): Long =
        days * DAY_MS + hours * HOUR_MS + minutes * MINUTE_MS

    @JvmStatic
    fun durationMsToDHM(durationMs: Long): IntArray = durationMs.durationMsToDHM()

    /**
     * Resources is passed through unchanged; this wrapper does no formatting of its own.
     */
    @JvmStatic
    fun durationMsToString(durationMs: Long, resources: Resources): String = durationMs.durationMsToString(resources)

    @JvmStatic
    fun durationMsToStringHMS(durationMs: Long): String = durationMs.durationMsToStringHMS()

    @JvmStatic
    fun durationMsToStringMS(durationMs: Long): String = durationMs.durationMsToStringMS()

    /**
     * The unit is in the parameter name: seconds here, but milliseconds in durationToStringShort
     * below, so the two are not interchangeable.
     */
    @JvmStatic
    fun durationSecToStringShort(durationSec: Long, resources: Resources): String = durationSec.durationSecToStringShort(resources)

    @JvmStatic
    fun durationToStringShort(durationMs: Long, resources: Resources): String = durationMs.durationToStringShort(resources)

    /**
     * This one and the wrappers after it take a point in time in epoch milliseconds rather than a
     * duration.
     */
    @JvmStatic
    fun deadlineTimeToString(timeMs: Long): String = timeMs.deadlineTimeToString()

    @JvmStatic
    fun chatMessageTimeFromMs(timeMs: Long): String = timeMs.chatMessageTimeFromMs()

    @JvmStatic
    fun simpleDateTimeFromMs(timeMs: Long): String = timeMs.simpleDateTimeFromMs()

    @JvmStatic
    fun subscriptionEndDateFromMs(timeMs: Long): String = timeMs.subscriptionEndDateFromMs()

    @JvmStatic
    fun financesFeedDate(timeMs: Long, resources: Resources): String = timeMs.financesFeedDate(resources)
}
