/*
 * Immutable state carrying the mode the rules screen should show.
 */
package ru.wz.android.ordersLists.worker.open.tests.rules

data class RulesViewState(
    val activeMode: Int
)
