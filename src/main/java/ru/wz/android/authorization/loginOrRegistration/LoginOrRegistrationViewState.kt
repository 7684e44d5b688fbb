/*
 * Screen state: either loading, or content holding the forgot-email link and a possibly absent
 * email.
 */
package ru.wz.android.authorization.loginOrRegistration

sealed interface LoginOrRegistrationViewState {
    data object Loading : LoginOrRegistrationViewState

    data class State(
        val forgotEmailUrl: String,
        val email: String?,
    ) : LoginOrRegistrationViewState
}
