/*
 * Login form states: loading, the form with an optional login, or empty social email.
 */
package ru.wz.android.authorization.loginNew

sealed class LoginViewState {

    object Loading : LoginViewState()

    data class State(var login: String?) : LoginViewState()

    object ErrorEmptySocialEmail : LoginViewState()
}
