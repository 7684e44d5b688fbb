/*
 * The closed set of navigation outcomes onboarding can request, so a `when` over it can be
 * exhaustive. The login, dialog and home variants carry the values their destination needs.
 */
package ru.wz.android.authorization.onboarding

sealed interface OnboardingNavigationViewState {
    data object ShowRegistration : OnboardingNavigationViewState
    /**
     * Every field has a default, so ShowLogin() means no prefilled email, no auto login and no
     * register message.
     */
    data class ShowLogin(
        val email: String? = null,
        val autoLogin: Boolean = false,
        val showEmailRegisterMessage: Boolean = false,
    ) : OnboardingNavigationViewState

    data class ShowEmailRegisterSuccessDialog(
        val email: String? = null
    ) : OnboardingNavigationViewState

    data class ShowLoginOrRegistration(val isCustomer: Boolean) : OnboardingNavigationViewState

    data class GoHome(val isCustomer: Boolean) : OnboardingNavigationViewState
}
