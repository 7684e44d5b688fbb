/*
 * Holds what the passport confirmation screen draws: a text color resource, one fixed resource set
 * per status group, and flags for support navigation and the link button. Resources is sealed, so
 * a when over it can be exhaustive. Each implementation is a singleton that holds drawable and
 * string IDs.
 */
package ru.wz.android.profile.passportConfirm

import ru.wz.android.R

data class PassportConfirmViewState(
    val textColor: Int,
    val resourceValues: Resources,
    val navigateToSupport: Boolean,
    val linkButtonVisible: Boolean
) {

    /**
     * Other sets title and button to null, so the screen must handle those being absent. text is
     * set in every implementation.
     */
    sealed interface Resources {
        val image: Int?
        val title: Int?
        val text: Int
        val button: Int?


        object Verified : Resources {
            override val image = R.drawable.pic_pass_verified
            override val title = R.string.passport_verified_title
            override val text = R.string.passport_verified_text
            override val button = R.string.passport_verified_button
        }

        object CheckFailed : Resources {
            override val image = R.drawable.ic_failure
            override val title = R.string.passport_failed_title
            override val text = R.string.passport_failed_text
            override val button = R.string.passport_failed_button
        }

        object Progress : Resources {
            override val image = R.drawable.pic_pass_progress
            override val title = R.string.passport_in_progress_title
            override val text = R.string.passport_in_progress_text
            override val button = R.string.passport_in_progress_button
        }

        object Other : Resources {
            override val image = R.drawable.pic_pass_not_verified
            override val title = null
            override val text = R.string.passport_confirm_text
            override val button = null
        }
    }
}
