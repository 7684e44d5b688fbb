/*
 * Support form state: Loading, or the form fields with visibility and send flags.
 */
package ru.wz.android.home.moreScreen.support

sealed interface SupportViewState {
    object Loading : SupportViewState
    data class State(
        val email: String,
        val message: String,
        val showEmail: Boolean,
        val canSend: Boolean
    ) : SupportViewState
}
