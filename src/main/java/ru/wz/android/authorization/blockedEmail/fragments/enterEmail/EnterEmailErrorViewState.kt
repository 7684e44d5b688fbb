/*
 * Error state of one email field: hidden, or shown via a string resource id.
 */
package ru.wz.android.authorization.blockedEmail.fragments.enterEmail

sealed class EnterEmailErrorViewState {

    object Hide: EnterEmailErrorViewState()

    data class Error(val errorResId: Int): EnterEmailErrorViewState()
}
