/*
 * Error state for the code-check screen: a lockout toast flag, an optional message string resource
 * and an optional count of remaining attempts, all empty by default.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeCheck

import androidx.annotation.StringRes

data class CodeCheckErrorsViewState(
        val errorLockedToast: Boolean = false,
        @StringRes
        val error: Int? = null,
        val remainEnterAttempts: Int? = null
)
