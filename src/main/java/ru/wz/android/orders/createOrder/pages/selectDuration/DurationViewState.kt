/*
 * Carries the duration, in milliseconds, shown on the duration page.
 */
package ru.wz.android.orders.createOrder.pages.selectDuration

data class DurationViewState(val duration: Long)
