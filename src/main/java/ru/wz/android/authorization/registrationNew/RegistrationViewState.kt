/*
 * Lists the screen states that RegistrationViewModel emits. Only State carries data, the subscribe
 * flag; every other state is a singleton object compared by identity.
 */
package ru.wz.android.authorization.registrationNew

sealed class RegistrationViewState {
    object Loading : RegistrationViewState()

    data class State(var isSubscribe: Boolean) : RegistrationViewState()

    object Finish : RegistrationViewState()

    object IncorrectName : RegistrationViewState()
    object IncorrectEmail : RegistrationViewState()
    object DuplicateEmail : RegistrationViewState()

    object ErrorRegistration : RegistrationViewState()

    object ErrorSocialEmptyEmail : RegistrationViewState()
    object ErrorSocialEmailAlreadyRegistered : RegistrationViewState()
}
