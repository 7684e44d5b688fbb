/*
 * Turns three NumberPickers (day offset, hour of day and minute in 5-minute steps) into an
 * absolute deadline in epoch milliseconds, and back again. When the user scrolls a picker,
 * onValueChange builds the deadline from today's date and reports it to deadlineChangedListener.
 * setDeadline works in the other direction and moves the pickers to match a deadline given from
 * outside. The day and minute pickers show formatted labels instead of raw indices, and init
 * strips the inner text filters from the pickers.
 */
package ru.wz.android.orders.createOrder.pages.durationPage.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit
import ru.wz.android.ProjectBuildConfig
import ru.wz.android.R
import ru.wz.android.databinding.ViewDurationPickerBinding
import ru.wz.android.utils.DateUtils
import ru.wz.android.utils.extensions.byClass.deadlineTimeToString
import ru.wz.android.utils.extensions.byClass.getDayStart

/**
 * Показывает три NumberPicker для ввода длительности продолжительности работы в днях, часах и минутах
 * Устанавливает дедлайн в формате UNIX time
 */
class DeadlinePickerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), NumberPicker.OnValueChangeListener {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val TAG = this.javaClass.simpleName

    private val binding =
        ViewDurationPickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called with the new deadline from onValueChange; setDeadline sets picker values from code
     * and does not call it directly.
     */
    var deadlineChangedListener: ((Long) -> Unit)? = null

    /**
     * Duration last applied; setDeadline compares against it and skips updates that would not
     * change it.
     */
    private var currentDuration: Long = 0 // длительность в миллисекундах

    private val minuteMultiplier = 5 // множитель отображения минут. Выбор от 0 до 55 с шагом в 5 минут

    init {
        // Captured once, so day labels count from the moment the view was created, not from when
        // they are drawn.
        val currentTime = System.currentTimeMillis()
        // days
        binding.durationPickerDays.minValue = 0
        binding.durationPickerDays.maxValue = 99
        binding.durationPickerDays.setOnValueChangedListener(this)
        // Indices 0 and 1 read as today and tomorrow. Any other index i shows the date i days
        // after creation, so index 2 on a Monday gives Wednesday's short weekday name, its day of
        // month and the long month name, all in ProjectBuildConfig.usedLocale.
        binding.durationPickerDays.setFormatter { i ->
            if (i == 0)
                binding.durationPickerDays.resources.getString(R.string.date_today)
            else if (i == 1)
                binding.durationPickerDays.resources.getString(R.string.date_tomorrow)
            else {
                val calendar = GregorianCalendar().apply {
                    timeInMillis = currentTime + TimeUnit.DAYS.toMillis(i.toLong())
                }
                val weekName = calendar.getDisplayName(
                    GregorianCalendar.DAY_OF_WEEK,
                    GregorianCalendar.SHORT,
                    ProjectBuildConfig.usedLocale
                )
                val monthName = calendar.getDisplayName(
                    GregorianCalendar.MONTH,
                    GregorianCalendar.LONG,
                    ProjectBuildConfig.usedLocale
                )
                "$weekName ${calendar.get(GregorianCalendar.DAY_OF_MONTH)} $monthName"
            }
        }

        // hours
        binding.durationPickerHours.minValue = 0
        binding.durationPickerHours.maxValue = 23
        binding.durationPickerHours.setOnValueChangedListener(this)

        // minutes
        binding.durationPickerMinutes.minValue = 0
        // 60 / 5 - 1 = 11, so indices 0..11 stand for minutes 0..55, and the formatter multiplies
        // them back for display.
        binding.durationPickerMinutes.maxValue = 60 / minuteMultiplier - 1
        binding.durationPickerMinutes.setOnValueChangedListener(this)
        binding.durationPickerMinutes.setFormatter { i ->
            "${i * minuteMultiplier}"
        }

        evadeBugInPicker(binding.durationPickerDays)
        evadeBugInPicker(binding.durationPickerHours)
        evadeBugInPicker(binding.durationPickerMinutes)
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // All three pickers are read whichever one moved, so the result always reflects the full
        // selection.
        val days = binding.durationPickerDays.value
        val hours = binding.durationPickerHours.value
        val minutes = binding.durationPickerMinutes.value * minuteMultiplier

        currentDuration = DateUtils.durationDHMToMs(days, hours, minutes)

        // The deadline is today's date moved by the day offset, with the hour and minute replaced.
        // Days 1, hours 9 and minute index 6 give tomorrow at 09:30, while seconds and
        // milliseconds stay those of the current moment.
        val calendar = GregorianCalendar().apply {
            timeInMillis = System.currentTimeMillis()
            add(GregorianCalendar.DAY_OF_MONTH, days)
            set(GregorianCalendar.HOUR_OF_DAY, hours)
            set(GregorianCalendar.MINUTE, minutes)
        }

        deadlineChangedListener?.invoke(calendar.timeInMillis)
    }

    fun setDeadline(deadline: Long) {
        val currentTime = System.currentTimeMillis()
        val newDu = deadline - currentTime
        // The distance from now to the deadline is compared with the stored duration, and only a
        // different value moves the pickers.
        if (currentDuration != newDu) {
            Log.v(TAG, "set deadline: ${deadline.deadlineTimeToString()}; new duration = $newDu")

            currentDuration = newDu

            val calendar = GregorianCalendar().apply { timeInMillis = deadline }

            // Minutes round up to the next multiple of 5, carrying into the hour and day, so 47
            // minutes gives index 10, shown as 50.
            val minuteRemainder = calendar.get(GregorianCalendar.MINUTE) % minuteMultiplier
            if (minuteRemainder != 0) calendar.add(GregorianCalendar.MINUTE, minuteMultiplier - minuteRemainder)
            binding.durationPickerMinutes.value = calendar.get(GregorianCalendar.MINUTE) / minuteMultiplier
            binding.durationPickerHours.value = calendar.get(GregorianCalendar.HOUR_OF_DAY)
            // The day index counts whole days between the start of the deadline's day and the
            // start of today, so a deadline tomorrow at 00:10 gives 1 even though it is less than
            // 24 hours away.
            binding.durationPickerDays.value = ((getDayStart(calendar.timeInMillis) - getDayStart(currentTime)) / (24 * 60 * 60 * 1000L)).toInt()
            Log.v(TAG, "Pickers set: days - ${binding.durationPickerDays.value}, hours - ${binding.durationPickerHours.value}, minutes - ${binding.durationPickerMinutes.value}")
        }
    }

    // Снимает фильтры ввода с внутреннего EditText пикера
    private fun evadeBugInPicker(picker: NumberPicker) {
        // Reads NumberPicker's private mInputText field by reflection and replaces its input
        // filters with an empty array; if the field is missing or not accessible, the stack trace
        // is printed and the picker keeps its filters.
        try {
            val inputTextField = NumberPicker::class.java.getDeclaredField("mInputText")
            inputTextField.isAccessible = true
            (inputTextField.get(picker) as EditText).filters = arrayOf<InputFilter>()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
