/*
 * Callback through which DurationPickerView reports each wheel change in milliseconds.
 */
package ru.wz.android.orders.createOrder.pages.selectDuration.views

interface IDurationChangedListener {
    fun onDurationChanged(duration: Long)
}
