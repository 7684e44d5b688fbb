/*
 * Callback through which DurationPickerView reports each duration built from its wheels.
 */
package ru.wz.android.orders.createOrder.pages.durationPage.views

interface IDurationChangedListener {
    fun onDurationChanged(duration: Long)
}
