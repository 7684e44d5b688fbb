package ru.wz.android.profile.aboutMe

/**
 * Loading until the profile is loaded and no request is running; State holds the text to edit.
 */
sealed interface AboutMeViewState {

    data object Loading : AboutMeViewState

    data class State(val text: String) : AboutMeViewState
}
