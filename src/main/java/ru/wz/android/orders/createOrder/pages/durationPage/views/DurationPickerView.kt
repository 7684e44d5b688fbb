/*
 * Shows a duration as three wheels for days (0–99), hours (0–23) and quarter-hours, and converts
 * between them and a single Long through DateUtils. When the user turns any wheel, onValueChange
 * rebuilds the total from all three wheels, stores it in currentDuration and reports it to
 * durationChangedListener. setDuration works the other way: it splits the given value, rounds the
 * minutes up to a 15-minute step and sets the wheels. Both paths share currentDuration, which lets
 * setDuration skip a value it already holds.
 */
package ru.wz.android.orders.createOrder.pages.durationPage.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.lang.reflect.Field
import kotlin.math.ceil
import ru.wz.android.R
import ru.wz.android.databinding.ViewDurationPickerBinding
import ru.wz.android.utils.DateUtils
import ru.wz.android.utils.extensions.byClass.durationMsToDHM

class DurationPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), NumberPicker.OnValueChangeListener {
    /**
     * Assigned once in init, where the inflated layout is attached to this LinearLayout.
     */
    private var binding: ViewDurationPickerBinding

    private val TAG = javaClass.simpleName

    /**
     * Minutes per step of the minute wheel, so its indices 0..3 stand for 0, 15, 30 and 45
     * minutes.
     */
    private val minuteMultiplier = 15

    var durationChangedListener: IDurationChangedListener? = null
    /**
     * Last duration reported by the wheels or passed to setDuration; because it starts at 0, a
     * first setDuration(0) leaves the wheels untouched.
     */
    private var currentDuration: Long = 0

    init {
        val inflater = LayoutInflater.from(context)

        binding = ViewDurationPickerBinding.inflate(inflater, this, true)

        binding.durationPickerDays.apply {
            minValue = 0
            maxValue = 99
            setOnValueChangedListener(this@DurationPickerView)
            setFormatter { context.resources.getString(R.string.day_short, it) }

        }

        binding.durationPickerHours.apply {
            minValue = 0
            maxValue = 23
            setOnValueChangedListener(this@DurationPickerView)
            setFormatter { context.resources.getString(R.string.hour_short, it) }
        }

        binding.durationPickerMinutes.apply {
            minValue = 0
            maxValue = 3
            setOnValueChangedListener(this@DurationPickerView)
            setFormatter { context.resources.getString(R.string.min_short, it * minuteMultiplier) }
        }

        // Runs after the wheels are configured; if the private field is absent, the exception is
        // only printed and that wheel keeps its filters.
        evadeBugInPicker(binding.durationPickerDays)
        evadeBugInPicker(binding.durationPickerHours)
        evadeBugInPicker(binding.durationPickerMinutes)
    }

    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // All three wheels are read, not only picker, so days 1, hours 2 and minute index 2 give
        // durationDHMToMs(1, 2, 30).
        currentDuration =
            DateUtils.durationDHMToMs(
                binding.durationPickerDays.value,
                binding.durationPickerHours.value,
                binding.durationPickerMinutes.value * minuteMultiplier
            )

        durationChangedListener?.onDurationChanged(currentDuration)
    }

    fun setDuration(duration: Long) {
        Log.v(TAG, "Current duration: $currentDuration")

        // The stored value is the unrounded input, so calling again with the same value changes
        // nothing even when the wheels show a rounded time.
        if (currentDuration != duration) {
            Log.v(TAG, "set duration: $duration")
            currentDuration = duration

            val dhm = duration.durationMsToDHM()
            // Minutes round up to the next 15-minute step, carrying into hours and days, so
            // 1 h 50 min shows as 2 h 0 min.
            val roundedMinutes = ceil(dhm[2].toDouble() / minuteMultiplier).toInt() * minuteMultiplier
            // Rebuilding and splitting again carries the rounded minutes into hours and days: 0 d
            // 23 h 46 min rounds to 60 minutes, which becomes 1 d 0 h 0 min.
            val rounded = DateUtils.durationDHMToMs(dhm[0], dhm[1], roundedMinutes).durationMsToDHM()

            binding.durationPickerMinutes.value = rounded[2] / minuteMultiplier
            binding.durationPickerHours.value = rounded[1]
            binding.durationPickerDays.value = rounded[0]
        }
    }

    // Clears the input filters of the picker's private text field via reflection
    private fun evadeBugInPicker(picker: NumberPicker) {
        try {
            val positionField: Field = NumberPicker::class.java.getDeclaredField("mInputText")
            positionField.isAccessible = true
            val eT = positionField[picker] as EditText
            eT.filters = emptyArray()

        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

}
