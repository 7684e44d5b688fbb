/*
 * A closed set of two singleton states, NoError and NeedUpdate, so a when over it can be
 * exhaustive.
 */
package ru.wz.android.authorization.welcomeScreenNew

sealed class WelcomeErrorViewState {
    object NoError : WelcomeErrorViewState()
    object NeedUpdate : WelcomeErrorViewState()
}
