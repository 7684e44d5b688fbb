/*
 * Turns millisecond timestamps, durations and byte counts into display text for the UI. Durations
 * are split into whole day, hour, minute or second parts first, and the text is built from those
 * parts using string and plural resources. Timestamps are compared with the start of the current
 * day to choose words like today, tomorrow or yesterday, and otherwise show a day and month name.
 * Each date and time pattern is kept in a per-thread formatter, which these functions share. The
 * function forms at the end forward to the properties.
 */
package ru.wz.android.utils.extensions.byClass

import android.content.res.Resources

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import ru.wz.android.ProjectBuildConfig
import ru.wz.android.R
import ru.wz.android.app.WZApplication
import ru.wz.android.utils.DateUtils

/**
 * Day length is fixed at 86,400,000 ms, so every day-based split below ignores calendar days that
 * are longer or shorter.
 */
const val CR = "\n"
const val EMPTY_SPACE = " "
const val MINUTE_MS: Long = 60000L
const val HOUR_MS: Long = MINUTE_MS * 60
const val DAY_MS: Long = HOUR_MS * 24

/**
 * SimpleDateFormat is not thread-safe, so each thread gets its own instance, created on its first
 * get(); only the full-year format is given a locale, and the others use the default locale at
 * creation.
 */
private val THREAD_LOCAL_DATE_FORMAT: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
    override fun initialValue(): DateFormat = SimpleDateFormat("dd.MM.yy")
}

private val THREAD_LOCAL_DATE_FULL_YEAR_FORMAT: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
    override fun initialValue(): DateFormat = SimpleDateFormat("dd.MM.yyyy", ProjectBuildConfig.usedLocale)
}

/**
 * Public, unlike the other formats, and used here by the deadline, chat, finance and header texts.
 */
val THREAD_LOCAL_TIME_FORMAT: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
    override fun initialValue(): DateFormat = SimpleDateFormat("HH:mm")
}

private val THREAD_LOCAL_DATETIME_FORMAT: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
    override fun initialValue(): DateFormat = SimpleDateFormat("dd.MM.yy HH:mm")
}

private val THREAD_LOCAL_YEAR_FORMAT: ThreadLocal<DateFormat> = object : ThreadLocal<DateFormat>() {
    override fun initialValue(): DateFormat = SimpleDateFormat("yy")
}

/**
 * The receiver is an offset from now, and the sum is rounded up to the next 30-minute boundary
 * counted from the epoch; an exact boundary still moves forward, e.g. a sum of 3,600,000 gives (2
 * + 1) * 1,800,000 = 5,400,000.
 */
val Long.deadlineRoundedUpTo30Min: Long
    get() {
        return TimeUnit.MINUTES.toMillis(30).let {
            val deadlineMs = System.currentTimeMillis() + this
            ((deadlineMs / it) + 1) * it
        }
    }

/**
 * Negative once the receiver moment has passed.
 */
fun Long.timeLeft(): Long = this - Calendar.getInstance().timeInMillis

/**
 * Отображает размер файла в байтах в виде удобочитаемой строки
 *
 * @return [String] строка, описывающая размер файла
 */
fun Long.sizeToString(resources: Resources): String {
    // Uses decimal steps of 1000; e.g. 1500 goes to the KB branch as 1.5, and any negative size
    // shows "?".
    return when {
        this < 0 -> "?"
        this < 1000 -> resources.getString(R.string.size_B, this)
        this < 1000 * 1000 -> resources.getString(R.string.size_KB, sizeToKB())
        else -> resources.getString(R.string.size_MB, sizeToMB())
    }
}

/**
 * Отображает длительность из Long миллисекунд в IntArray:`[дни, часы, минуты]`
 */
fun Long.durationMsToDHM(): IntArray {
    // Negative input is clamped to zero, and seconds are dropped; e.g. 93,780,000 gives 1 day,
    // remainder 7,380,000 gives 2 h, remainder 180,000 gives 3 min.
    val durationMs = if (this < 0) 0L else this
    val days = (durationMs / DAY_MS).toInt()
    val hours = ((durationMs % DAY_MS) / HOUR_MS).toInt()
    val minutes = ((durationMs % HOUR_MS) / MINUTE_MS).toInt()

    return intArrayOf(days, hours, minutes)
}

/**
 * Отображает длительность из Long миллисекунд в IntArray:`[часы, минуты, секунды]`
 */
fun Long.durationMsToHMS(): IntArray {
    val durationMs = if (this < 0) 0L else this
    // Hours are not capped at 24, e.g. 90,061,000 gives [25, 1, 1].
    val hours = (durationMs / HOUR_MS).toInt()
    val minutes = ((durationMs % HOUR_MS) / MINUTE_MS).toInt()
    val seconds = ((durationMs % MINUTE_MS) / 1000).toInt()

    return intArrayOf(hours, minutes, seconds)
}

/**
 * Отображает длительность из Long миллисекунд в IntArray:`[минуты, секунды]`
 */
fun Long.durationMsToMS(): IntArray {
    val durationMs = if (this < 0) 0L else this
    // Minutes are not capped at 60, so an hour or more shows as 60+ minutes.
    val minutes = (durationMs / MINUTE_MS).toInt()
    val seconds = ((durationMs % MINUTE_MS) / 1000).toInt()

    return intArrayOf(minutes, seconds)
}

fun Long.durationMsToStringMS(): String {
    val (minutes, seconds) = durationMsToMS()
    // With minutes uncapped, 3,725,000 ms prints "62:05", so the first field can be wider than two
    // digits.
    return String.format("%02d:%02d", minutes, seconds)
}

fun Long.durationMsToStringHMS(): String {
    val (hours, minutes, seconds) = durationMsToHMS()
    // Hours can run past 24, e.g. "25:01:01".
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

/** Call form with the duration as argument. */
@JvmName("durationMsToStringHMSOf")
fun durationMsToStringHMS(durationMs: Long): String = durationMs.durationMsToStringHMS()

/**
 * Отображает длительность из Long секунд в короткую строку.<br>
 * Пример: 2 д 12 ч; 20:22
 */
fun Long.durationSecToStringShort(resources: Resources): String {
    // TimeUnit saturates at Long.MAX_VALUE instead of overflowing when the seconds are too large.
    return TimeUnit.SECONDS.toMillis(this).durationToStringShort(resources)
}

/**
 * Отображает длительность из Long миллисекунд в короткую строку.<br>
 * Пример: 2 д 12 ч; 20:22
 */
fun Long.durationToStringShort(resources: Resources): String {
    val (days, hours, minutes) = durationMsToDHM()
    val sb = StringBuilder()

    // With at least one day, only days and hours are shown and minutes are dropped; under a day,
    // the double-digit hour and minute resources are used.
    if (days != 0) {
        sb.append(resources.getString(R.string.duration_days_short, days))
        sb.append(EMPTY_SPACE)
        sb.append(resources.getString(R.string.duration_hour_short, hours))
    } else {
        sb.append(resources.getString(R.string.duration_hour_short_double_digit, hours))
        sb.append(EMPTY_SPACE)
        sb.append(resources.getString(R.string.duration_minutes_short_double_digit, minutes))
    }

    return sb.toString()
}

/**
 * Отображает длительность из Long миллисекунд в короткую строку на английском языке.<br>
 * Пример: 2 d 12 h; 20:22
 */
fun Long.durationToStringShortEng(resources: Resources): String {
    // Unlike durationMsToDHM, a negative value is not clamped here, so its components come out
    // negative; toComponents is inline, so the return inside the lambda returns from this
    // function.
    toDuration(DurationUnit.MILLISECONDS).toComponents { days, hours, minutes, _, _ ->
        val sb = StringBuilder()

        if (days != 0L) {
            sb.append(resources.getString(R.string.duration_days_short_eng, days))
            sb.append(EMPTY_SPACE)
            sb.append(resources.getString(R.string.duration_hour_short_eng, hours))
        } else {
            sb.append(resources.getString(R.string.duration_hour_short_double_digit_eng, hours))
            sb.append(EMPTY_SPACE)
            sb.append(resources.getString(R.string.duration_minutes_short_double_digit_eng, minutes))
        }

        return sb.toString()
    }
}

/**
 * Отображает длительность из Long минут в строку.<br>
 * Пример: 2 дня 14 часов 15 минут
 */
fun Long.durationMinToString(resources: Resources): String {
    return (this * MINUTE_MS).durationMsToString(resources)
}

/**
 * Отображает длительность из Long миллисекунд в строку.<br>
 * Пример: 2 дня 14 часов 15 минут
 */
fun Long.durationMsToString(resources: Resources): String {
    // Only non-zero parts are added, with a space before a part only when an earlier part was
    // written; a duration under one minute gives an empty string.
    val (days, hours, minutes) = durationMsToDHM()
    val sb = StringBuilder()

    if (days != 0) {
        sb.append(resources.getQuantityString(R.plurals.duration_days, days, days))
    }
    if (hours != 0) {
        if (days != 0) sb.append(EMPTY_SPACE)
        sb.append(resources.getQuantityString(R.plurals.duration_hours, hours, hours))
    }
    if (minutes != 0) {
        if (hours != 0 || days != 0) sb.append(EMPTY_SPACE)
        sb.append(resources.getQuantityString(R.plurals.duration_minutes, minutes, minutes))
    }

    return sb.toString()
}

/**
 * Отображает дедлайн в виде времени с понятным представлением<br>
 * Пример:
 * • Сегодня, 16:23
 *
 * • Завтра, 16:23
 *
 * • 9 января 16:23
 */
fun Long.deadlineTimeToString(): String {
    val sb = StringBuilder()

    // Today and tomorrow are windows of exactly 24 hours from the local start of today; moments
    // before today or from the day after tomorrow on fall through to day and month.
    val start = System.currentTimeMillis().dayStart
    val startToday: Long = start
    val startTomorrow: Long = startToday + TimeUnit.HOURS.toMillis(24)
    val startOverTomorrow: Long = startTomorrow + TimeUnit.HOURS.toMillis(24)
    val outputCalendar: Calendar = GregorianCalendar.getInstance()
    outputCalendar.timeInMillis = this

    when {
        startToday <= this && this < startTomorrow -> {
            // A comma follows the word for today or tomorrow only, so results read e.g. "<today>,
            // 16:23" but "9 <month> 16:23".
            sb.append(WZApplication.appContext.resources.getString(R.string.date_today)).append(",")
        }
        startTomorrow <= this && this < startOverTomorrow -> {
            sb.append(WZApplication.appContext.resources.getString(R.string.date_tomorrow)).append(",")
        }
        else -> {
            sb.append(outputCalendar[Calendar.DAY_OF_MONTH])
                .append(" ")
                .append(outputCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, ProjectBuildConfig.usedLocale))
        }
    }
    sb.append(" ").append(THREAD_LOCAL_TIME_FORMAT.get().format(Date(this)))

    return sb.toString()
}

/**
 * Возвращает начало дня по переданному времени
 *
 * @return Long точка на линии времени, представляющая начало дня
 */
val Long.dayStart: Long
    get() {
        // GregorianCalendar.getInstance() uses the default time zone and locale, so the result is
        // local midnight of the receiver's day.
        val calendar = GregorianCalendar.getInstance()
        calendar.timeInMillis = this
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

/**
 * Отображает long значение момента времени в чате в виде строки заголовка<br>
 * Пример:
 * • Сегодня
 *
 * • 5 апреля
 */
fun Long.chatHeaderDateFromMs(resources: Resources) = chatHeaderDateFromMs(this, false, resources)

/**
 * Отображает long значение момента времени в чате в виде строки заголовка, включает в себя время<br>
 * Пример:
 * • Сегодня в 07:35
 *
 * • 5 апреля в 11:10
 */
fun Long.chatHeaderDateTimeFromMs(resources: Resources) = chatHeaderDateFromMs(this, true, resources)

/**
 * Any moment from the start of today on, future included, counts as today; up to 24 hours before
 * that counts as yesterday; older dates show day and month without a year.
 */
private fun chatHeaderDateFromMs(timeMs: Long, needTime: Boolean, resources: Resources): String {
    val nowCalendar = GregorianCalendar.getInstance()
    nowCalendar[Calendar.HOUR_OF_DAY] = 0
    nowCalendar[Calendar.MINUTE] = 0
    nowCalendar[Calendar.SECOND] = 0
    nowCalendar[Calendar.MILLISECOND] = 0
    val startOfCurrentDayTime = nowCalendar.timeInMillis
    val sb = StringBuilder()

    when {
        timeMs >= startOfCurrentDayTime -> sb.append(resources.getString(R.string.chat_today))
        startOfCurrentDayTime - timeMs < DAY_MS -> sb.append(resources.getString(R.string.chat_yesterday))
        else -> {
            val outputCalendar = GregorianCalendar.getInstance()
            outputCalendar.timeInMillis = timeMs
            sb.append(outputCalendar[Calendar.DAY_OF_MONTH].toString())
                .append(" ").append(outputCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, ProjectBuildConfig.usedLocale))
        }
    }

    // The connector resource goes between date and time, e.g. "<date> <connector> 07:35".
    if (needTime) {
        sb.append(" ").append(resources.getString(R.string.chat_between_date_and_time)).append(" ")
        sb.append(THREAD_LOCAL_TIME_FORMAT.get().format(Date(timeMs)))
    }
    return sb.toString()
}

/**
 * Passes monthNumber = false and isSimple = true, so today shows only the time, yesterday shows
 * the word and time, and older dates show day and month with no time.
 */
fun Long.headerSimpleDateFromMs(resources: Resources) =
    headerDateFromMs(this, resources, false, true)

fun Long.financesFeedDate(resources: Resources): String {
    // The day boundaries come from DateUtils here instead of the local calendar code used by
    // chatHeaderDateFromMs.
    val startOfCurrentDayTime = DateUtils.getTodayStartTime().time
    val sb = StringBuilder()

    when {
        this >= startOfCurrentDayTime -> sb.append(resources.getString(R.string.chat_today))
        startOfCurrentDayTime - this < DAY_MS -> sb.append(resources.getString(R.string.chat_yesterday))
        else -> {
            val outputCalendar = GregorianCalendar.getInstance()
            outputCalendar.timeInMillis = this
            sb.append(outputCalendar[Calendar.DAY_OF_MONTH].toString())
                .append(" ").append(outputCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, ProjectBuildConfig.usedLocale))
            // A two-digit year is added only for moments before the value
            // DateUtils.getYearStartTime returns.
            if (this < DateUtils.getYearStartTime().time) {
                sb.append(" ").append(THREAD_LOCAL_YEAR_FORMAT.get().format(outputCalendar.time))
            }
        }
    }

    // The time always goes on its own line after the date part.
    sb.append("\n").append(THREAD_LOCAL_TIME_FORMAT.get().format(Date(this)))
    return sb.toString()
}

private fun headerDateFromMs(
    timeMs: Long,
    resources: Resources,
    monthNumber: Boolean,
    isSimple: Boolean
): String {
    // isSimpleDate marks today, where the builder is still empty, so the time is written without a
    // leading connector.
    var isSimpleDate = false
    /* время показывается для сегодняшней и вчерашней даты даже в простом режиме */
    var hasTime = false
    val startOfCurrentDayTime = DateUtils.getTodayStartTime().time
    val sb = StringBuilder()

    when {
        // For today nothing is appended here, so the result is the time alone.
        timeMs >= startOfCurrentDayTime -> {
            isSimpleDate = true
            hasTime = true
        }
        startOfCurrentDayTime - timeMs < DAY_MS -> {
            sb.append(resources.getString(R.string.chat_yesterday))
            hasTime = true
        }
        else -> {
            val outputCalendar = GregorianCalendar.getInstance()
            outputCalendar.timeInMillis = timeMs
            if (monthNumber) {
                sb.append(DateUtils.formatDateTwoDigits(outputCalendar))
            } else {
                sb.append(outputCalendar[Calendar.DAY_OF_MONTH])
                    .append(" ")
                    .append(outputCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, ProjectBuildConfig.usedLocale))
            }
        }
    }
    // In simple mode the time is written only for today and yesterday; otherwise it is always
    // written.
    if (!isSimple || hasTime) {
        if (!isSimpleDate) {
            sb.append(" ")
                .append(resources.getString(R.string.chat_between_date_and_time))
                .append(" ")
        }
        sb.append(THREAD_LOCAL_TIME_FORMAT.get().format(Date(timeMs)))
    }

    return sb.toString()
}

fun Long.chatMessageTimeFromMs(): String = THREAD_LOCAL_TIME_FORMAT.get().format(Date(this))

/**
 * Gives the same date as Date(this), then formats it as a two-digit-year date.
 */
fun Long.simpleDateFromMs(): String {
    val date = Date()
    date.time = this
    return THREAD_LOCAL_DATE_FORMAT.get().format(date)
}

/**
 * The only format given ProjectBuildConfig.usedLocale, with a four-digit year.
 */
fun Long.subscriptionEndDateFromMs(): String {
    val date = Date()
    date.time = this
    return THREAD_LOCAL_DATE_FULL_YEAR_FORMAT.get().format(date)
}

fun Long.simpleDateTimeFromMs(): String {
    val date = Date()
    date.time = this
    return THREAD_LOCAL_DATETIME_FORMAT.get().format(date)
}

/**
 * Отображает размер файла в байтах в КилоБайты
 */
fun Long.sizeToKB(): Float = this / 1000f

/**
 * Отображает размер файла в байтах в МегаБайты
 */
fun Long.sizeToMB(): Float = this / 1000000f

// Function forms of deadlineRoundedUpTo30Min and dayStart, as some callers write them.
@JvmName("deadlineRoundedUpTo30MinOf")
fun getDeadlineRoundedUpTo30Min(offsetMs: Long): Long = offsetMs.deadlineRoundedUpTo30Min

/**
 * The JVM name avoids a clash between this static method, the top-level function above and the
 * property getter, which would otherwise all compile to getDeadlineRoundedUpTo30Min(long).
 */
@JvmName("deadlineRoundedUpTo30MinFun")
fun Long.getDeadlineRoundedUpTo30Min(): Long = deadlineRoundedUpTo30Min

/**
 * Renamed because the dayStart getter already compiles to getDayStart(long).
 */
@JvmName("dayStartOf")
fun getDayStart(timeMs: Long): Long = timeMs.dayStart
