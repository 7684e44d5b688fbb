/*
 * Shows a duration as three wheel pickers for days, hours and quarter-hours and reports it in
 * milliseconds. init inflates the layout and sets each wheel's range and label. Every wheel change
 * recomputes the total from all three wheels and passes it to durationChangedListener. setDuration
 * rounds an incoming value up onto the wheels. currentDuration is shared by both paths.
 */
package ru.wz.android.orders.createOrder.pages.selectDuration.views

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.util.Log
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import ru.wz.android.R
import ru.wz.android.utils.DateUtils

class DurationPickerView : LinearLayout, NumberPicker.OnValueChangeListener {

    private val  TAG = javaClass.simpleName

    /**
     * Step size of the minutes wheel: its index is multiplied by this to get minutes, so index 3
     * means 45.
     */
    private val minuteMultiplier: Int = 15

    /**
     * Last duration in milliseconds, either computed from the wheels or passed to setDuration;
     * setDuration compares against it to skip repeated values.
     */
    private var currentDuration: Long = 0
    /**
     * Optional; only onValueChange calls it.
     */
    var durationChangedListener: IDurationChangedListener? = null

    /**
     * Every constructor runs init, so the wheels are configured whether the view is built in code
     * or inflated from XML.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Attaches the layout to this view; the findViewById calls below depend on it.
        LinearLayout.inflate(context, R.layout.view_duration_picker, this)

        val durationPickerDays = findViewById<NumberPicker>(R.id.durationPickerDays) as DurationNumberPicker
        durationPickerDays.minValue = 0
        durationPickerDays.maxValue = 99
        durationPickerDays.setOnValueChangedListener(this)
        durationPickerDays.setFormatter { value -> formatDays(value) }

        val durationPickerHours = findViewById<NumberPicker>(R.id.durationPickerHours) as DurationNumberPicker
        durationPickerHours.minValue = 0
        durationPickerHours.maxValue = 23
        durationPickerHours.setOnValueChangedListener(this)
        durationPickerHours.setFormatter { value -> formatHours(value) }

        val durationPickerMinutes = findViewById<NumberPicker>(R.id.durationPickerMinutes) as DurationNumberPicker
        durationPickerMinutes.minValue = 0
        // Indices 0 to 3, shown as 0, 15, 30 and 45 minutes by formatMinutes.
        durationPickerMinutes.maxValue = 3
        durationPickerMinutes.setOnValueChangedListener(this)
        durationPickerMinutes.setFormatter { value -> formatMinutes(this, value) }

        evadeBugInPicker(findViewById<NumberPicker>(R.id.durationPickerDays) as DurationNumberPicker)
        evadeBugInPicker(findViewById<NumberPicker>(R.id.durationPickerHours) as DurationNumberPicker)
        evadeBugInPicker(findViewById<NumberPicker>(R.id.durationPickerMinutes) as DurationNumberPicker)
    }

    private fun formatDays(value: Int) : String {
        return String.format("%d д", value)
    }

    private fun formatHours(value: Int) : String {
        return String.format("%d ч", value)
    }

    private fun formatMinutes(view: DurationPickerView, value: Int) : String {
        // For example, index 2 gives 2 × 15 = 30.
        return String.format("%d мин", value * view.minuteMultiplier)
    }

    /**
     * Reads all three wheels rather than only the changed one. For example, 1 day, 2 hours and
     * index 3 give days 1, hours 2 and 45 minutes.
     */
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        currentDuration = DateUtils.durationDHMToMs(
                days = findViewById<NumberPicker>(R.id.durationPickerDays).value,
                hours = findViewById<NumberPicker>(R.id.durationPickerHours).value,
                minutes = findViewById<NumberPicker>(R.id.durationPickerMinutes).value * minuteMultiplier)

        durationChangedListener?.onDurationChanged(currentDuration)
    }

    fun setDuration(duration: Long) {
        Log.v(TAG, "Current duration: $currentDuration")
        // An equal value returns early, so the wheels are not reset.
        if (currentDuration != duration) {

            Log.v(TAG, "set duration: $duration")
            currentDuration = duration

            // Indexed as days, hours, minutes, as the calls below use it.
            val parts = DateUtils.durationMsToDHM(duration)

            // Minutes round up to the next 15-minute step, carrying into hours and days, so 50
            // minutes shows as the next hour; currentDuration keeps the unrounded value.
            val rounded = DateUtils.durationMsToDHM(DateUtils.durationDHMToMs(parts[0], parts[1],
                    Math.ceil(parts[2].toDouble() / minuteMultiplier).toInt() * minuteMultiplier))
            // Converts the rounded minutes back to a wheel index, for example 45 / 15 = 3.
            findViewById<NumberPicker>(R.id.durationPickerMinutes).value = rounded[2] / minuteMultiplier
            findViewById<NumberPicker>(R.id.durationPickerHours).value = rounded[1]
            findViewById<NumberPicker>(R.id.durationPickerDays).value = rounded[0]
        }
    }

    // Removes the input filters of the picker's internal EditText so formatted values are shown
    private fun evadeBugInPicker(picker: NumberPicker) {
        // Reads NumberPicker's private text field by reflection; if it is missing or inaccessible,
        // the stack trace is printed and the filters stay.
        try {
            val selectorWheelPaintField = NumberPicker::class.java.getDeclaredField("mInputText")
            selectorWheelPaintField.isAccessible = true
            (selectorWheelPaintField.get(picker) as EditText).filters = arrayOfNulls<InputFilter>(0)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
