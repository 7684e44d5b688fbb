/*
 * Describes what the fill hints screen shows: Loading until personal data arrives, then State with
 * display texts, string resource ids and visibility flags.
 */
package ru.wz.android.profile.personalData.fillHints

import ru.wz.android.data.session.models.Gender

sealed interface FillHintsViewState {
	object Loading : FillHintsViewState

	data class State(
		val titleRes: Int,
		val name: String?,
		val surname: String?,
		val middleName: String?,
		val birthday: String?,
		val gender: Gender,
		val city: String?,
		val hasAvatar: Boolean,
		val isAvatarVisible: Boolean,
		val adviceRes: Int,
		val withoutMiddleNameVisible: Boolean,
		val withoutMiddleName: Boolean,
		val fillButtonVisible: Boolean,
		val rightButtonType: ButtonType,
		val rightButtonEnabled: Boolean,
	) : FillHintsViewState

	/**
	 * The action the right button offers: confirming the data or adding an avatar.
	 */
	enum class ButtonType {
		CORRECT, AVATAR
	}
}
