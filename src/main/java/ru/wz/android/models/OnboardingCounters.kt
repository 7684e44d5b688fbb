/*
 * Holds two onboarding counts and derives a year count from a fixed start instant, recomputed on
 * every read.
 */
package ru.wz.android.models

import java.util.Calendar
import java.util.GregorianCalendar

data class OnboardingCounters(
        val freelancersCount: Int,
        val completedOrdersAllTime: Int
) {
    val yearsSinceStart: Int
        get() {
            val workspaceCreationTimestamp: Long = 1234386000000L
            val start = GregorianCalendar()
            start.timeInMillis = workspaceCreationTimestamp
            // Compares only the year fields, ignoring month and day.
            return GregorianCalendar().get(Calendar.YEAR) - start.get(Calendar.YEAR)
        }
}
