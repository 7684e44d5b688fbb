/*
 * Reports whether the header section keyed by a text resource is expanded.
 */
package ru.wz.android.ordersLists.base.adapter

interface IExpandStateDetector {
    fun isHeaderExpanded(textRes: Int): Boolean
}
