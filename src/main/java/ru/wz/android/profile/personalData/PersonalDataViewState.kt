/*
 * Describes the personal-data screen as either loading or a complete snapshot of its field values
 * and visibility flags, held together in one value.
 */
package ru.wz.android.profile.personalData

import ru.wz.android.data.session.models.Gender

sealed interface PersonalDataViewState {
    /**
     * Singleton with no data; a when over the sealed interface must handle it alongside State.
     */
    object Loading : PersonalDataViewState
    data class State(
        val isFillHintVisible: Boolean,
        val isMiddleNameVisible: Boolean,
        val isBirthdayVisible: Boolean,
        val isSendButtonVisible: Boolean,
        val avatar: String?,
        val name: String,
        val surname: String,
        val middleName: String,
        val birthday: String?,
        val gender: Gender,
        val birthdate: Long,
        val cityText: String?,
        val readOnly: Boolean,
        val needAvatarHint: Boolean,
    ) : PersonalDataViewState
}
