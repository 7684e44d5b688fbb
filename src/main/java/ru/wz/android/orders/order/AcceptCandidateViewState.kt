/*
 * Two-case result holding either a string resource id for an error or a name.
 */
package ru.wz.android.orders.order

import androidx.annotation.StringRes

sealed interface AcceptCandidateViewState {
    data class Error(@StringRes val errorCode: Int) : AcceptCandidateViewState
    data class Success(val name: String) : AcceptCandidateViewState
}
