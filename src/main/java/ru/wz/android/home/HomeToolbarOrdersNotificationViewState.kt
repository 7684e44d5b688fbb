/*
 * Models the home toolbar's order badge: either hidden, or shown with a count.
 */
package ru.wz.android.home

sealed interface HomeToolbarOrdersNotificationViewState {
    object Hided: HomeToolbarOrdersNotificationViewState
    data class Shown(
        val count: Int
    ): HomeToolbarOrdersNotificationViewState
}
