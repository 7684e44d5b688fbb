/*
 * Describes the profile screen as either a loading marker or one filled state holding display
 * text, visibility flags, avatar and passport resources.
 */
package ru.wz.android.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.wz.android.utils.StringOrRes

sealed interface ProfileViewState {
    object Loading : ProfileViewState

    /**
     * passportText and passportIcon are Android resource ids, as the annotations require, not
     * literal values.
     */
    data class State(
        val name: String,
        val email: String?,
        val aboutMe: StringOrRes,
        val isAboutMeVisible: Boolean,
        val avatar: String?,
        val isPhoneVisible: Boolean,
        val phoneText: StringOrRes,
        @StringRes val passportText: Int,
        @DrawableRes val passportIcon: Int,
        val readOnly: Boolean,
        val needAvatarHint: Boolean
    ) : ProfileViewState
}
