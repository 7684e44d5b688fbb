/*
 * Callback contract for receiving a new deadline as a Long.
 */
package ru.wz.android.orders.createOrder.pages.durationPage.views

interface IDeadlineChangedListener {
    fun onDeadlineChanged(deadline: Long)
}
