/*
 * Summary page error state: a toast message, or null when none.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage

data class SummaryErrorsViewState(
    val toast: String? = null
)
