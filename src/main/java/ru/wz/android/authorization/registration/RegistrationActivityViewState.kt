/*
 * Represents the registration screen's three view states: an error carrying a code, entered email
 * and name, or loading.
 */
package ru.wz.android.authorization.registration

sealed interface RegistrationActivityViewState {

    data class Error(
        val code: Int,
    ) : RegistrationActivityViewState

    data class State(
        val email: String,
        val name: String,
    ) : RegistrationActivityViewState

    data object Loading : RegistrationActivityViewState
}
