/*
 * Sealed set of auth code screen states; only State carries data, the auth method number and
 * login.
 */
package ru.wz.android.authorization.loginNew.authCode

sealed class AuthCodeViewState {

    object Close : AuthCodeViewState()

    data class State(
        val authMethod: Int,
        val login: String,
    ) : AuthCodeViewState()

    object Loading : AuthCodeViewState()

    object LoadingAndCleanCode : AuthCodeViewState()
}
