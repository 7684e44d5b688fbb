/*
 * Models the blocked-email flow as a closed set of states, so a when over them can be exhaustive;
 * some states carry screen data.
 */
package ru.wz.android.authorization.blockedEmail

sealed class BlockedEmailViewState {
    object EmailChangeFinished : BlockedEmailViewState()
    data class EnterEmail(val login: String) :BlockedEmailViewState()
    data class EnterCode(val phone: String, val isSms: Boolean) : BlockedEmailViewState()
    data class EmailChangeDenied(val login: String): BlockedEmailViewState()
    object Loading : BlockedEmailViewState()
}
