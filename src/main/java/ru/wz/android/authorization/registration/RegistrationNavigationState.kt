/*
 * Lists where registration can navigate next: login with an optional email and auto-login flag, an
 * email-success dialog, finishing, or home.
 */
package ru.wz.android.authorization.registration

sealed interface RegistrationNavigationState {
    data class ShowLogin(
        val email: String? = null,
        val autoLogin: Boolean = false
    ) : RegistrationNavigationState

    data class ShowEmailRegisterSuccessDialog(val email: String? = null) : RegistrationNavigationState
    data object Finish : RegistrationNavigationState

    /**
     * isEmployer is nullable, so handlers must cover null as well as true and false.
     */
    data class GoHome(
        val isEmployer: Boolean?
    ) : RegistrationNavigationState
}
