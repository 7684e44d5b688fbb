package ru.wz.android.home

/**
 * Badge of the "More" bottom bar item: Shown carries the count to display; Hided shows nothing.
 */
sealed interface HomeToolbarMoreNotificationViewState {
    object Hided: HomeToolbarMoreNotificationViewState
    data class Shown(
        val count: Int
    ): HomeToolbarMoreNotificationViewState
}
