/*
 * Lists the destinations the summary screen can be sent to.
 */
package ru.wz.android.orders.createOrder.pages.summaryPage

enum class SummaryNavigation {
    PHONE_CONFIRM
}
