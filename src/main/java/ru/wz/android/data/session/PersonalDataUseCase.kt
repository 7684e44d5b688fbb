/*
 * Keeps an editable copy of the user's personal data. A lazily started collector rebuilds a
 * PersonalData from each non-null profile the repository emits, laying any pending edits over it.
 * Each edit property stores its value, changes the current PersonalData in place and re-emits it,
 * so observers see the edit before it is uploaded. isDataChanged and isDataChangedAndValid read
 * the edit fields, uploadProfile sends only the edited values, and clearChanges resets them and
 * deletes the temporary avatar.
 */
package ru.wz.android.data.session

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.wz.android.data.session.models.Gender
import ru.wz.android.data.session.models.PersonalData
import ru.wz.android.models.City
import ru.wz.android.profile.personalData.NameValidator
import ru.wz.android.utils.flows.MutableUnfilteredStateFlow

@Singleton
class PersonalDataUseCase @Inject constructor(
    private val sessionRepository: SessionRepository
) {

    private val TAG = javaClass.simpleName

    /**
     * The collector runs in GlobalScope and writes back through this same property. The flow holds
     * null until the first non-null profile arrives.
     */
    private val _personalDataFlow: MutableUnfilteredStateFlow<PersonalData?> by lazy {
        sessionRepository.profileFlow
            .filterNotNull()
            .onEach { up ->
                _personalDataFlow.emit(
                    PersonalData(
                        name = nameEdited ?: up.public.name,
                        surname = surnameEdited ?: up.public.surname,
                        middleName = middleNameEdited ?: up.public.middleName,
                        withoutMiddleName = if (withoutMiddleNameEdited) withoutMiddleName else up.withoutMiddleName,
                        avatar = sessionRepository.getTemporaryAvatar()?.let { "file://" + it.absolutePath }
                            ?: up.public.avatarMiddle,
                        birthday = up.birthday,
                        birthdate = birthdateEdited,
                        gender = genderEdited ?: Gender.fromInt(up.gender),
                        city = cityEdited,
                        cityId = cityEdited?.id ?: up.cityId,
                        isWorker = up.isFreelancer ?: true,
                        isReadOnly = up.profileReadOnly
                    )
                )
            }
            .launchIn(GlobalScope)
        MutableUnfilteredStateFlow(null)
    }

    val personalDataFlow: StateFlow<PersonalData?> by lazy {
        _personalDataFlow
    }

    /**
     * The setter changes the current object in place and re-emits that same instance. Null shows
     * as an empty name. If no data has arrived yet, only the field is stored, and the collector
     * applies it on the next profile.
     */
    var nameEdited: String? = null
        set(value) {
            field = value
            val personalData = _personalDataFlow.value
            personalData?.name = value ?: ""
            _personalDataFlow.tryEmit(personalData)
        }

    var surnameEdited: String? = null
        set(value) {
            field = value
            val personalData = _personalDataFlow.value
            personalData?.surname = value ?: ""
            _personalDataFlow.tryEmit(personalData)
        }

    var middleNameEdited: String? = null
        set(value) {
            Log.d(TAG, "middleNameEdited: ${value}")
            field = value
            val personalData = _personalDataFlow.value
            personalData?.middleName = value ?: ""
            _personalDataFlow.tryEmit(personalData)
        }

    var cityEdited: City? = null
        set(value) {
            Log.d(TAG, "cityEdited: ${value}")
            field = value
            val personalData = _personalDataFlow.value
            personalData?.city = value
            // Clearing the city sets cityId to 0 here, whereas the collector falls back to the
            // profile's cityId.
            personalData?.cityId = value?.id ?: 0
            _personalDataFlow.tryEmit(personalData)
        }

    var birthdateEdited: Long? = null
        set(value) {
            field = value
            val personalData = _personalDataFlow.value
            personalData?.birthdate = value
            _personalDataFlow.tryEmit(personalData)
        }

    var genderEdited: Gender? = null
        set(value) {
            field = value
            val personalData = _personalDataFlow.value
            // A null gender shows as Undefined until the next profile emission replaces it with
            // the profile's gender.
            personalData?.gender = value ?: Gender.Undefined
            _personalDataFlow.tryEmit(personalData)
        }

    /**
     * Becomes true on a real change and stays true, even if the value is switched back, until
     * clearChanges.
     */
    private var withoutMiddleNameEdited = false

    var withoutMiddleName: Boolean = false
        set(value) {
            field = value
            val personalData = _personalDataFlow.value
            // Sets the flag only when the value differs from the one shown. Example: shown false,
            // set true sets it. Then setting false again keeps it. With no data, null != value, so
            // any set counts as an edit.
            if (personalData?.withoutMiddleName != value) withoutMiddleNameEdited = true
            personalData?.withoutMiddleName = value
            _personalDataFlow.tryEmit(personalData)
        }

    fun isDataChangedAndValid(): Boolean {
        return if (isDataChanged()) {
            val personalData = personalDataFlow.value
            // Without data, or for non-workers, the middle name is not checked. Workers also pass
            // with an empty middle name.
            if (personalData == null || !personalData.isWorker) {
                ((nameEdited == null || NameValidator.isNameValid(nameEdited ?: ""))
                        && (surnameEdited == null || NameValidator.isSurnameValid(
                    surnameEdited ?: ""
                )))
            } else {
                ((nameEdited == null || NameValidator.isNameValid(nameEdited ?: ""))
                        && (surnameEdited == null || NameValidator.isSurnameValid(
                    surnameEdited ?: ""
                ))
                        && (middleNameEdited == null || NameValidator.isMiddleNameValid(
                    middleNameEdited ?: ""
                ) || middleNameEdited?.length == 0))
            }
        } else {
            false
        }
    }

    /**
     * A pending temporary avatar counts as a change even when no field was edited.
     */
    fun isDataChanged(): Boolean =
        nameEdited != null
                || surnameEdited != null
                || middleNameEdited != null
                || birthdateEdited != null
                || cityEdited != null
                || genderEdited != null
                || withoutMiddleNameEdited
                || sessionRepository.getTemporaryAvatar() != null

    /**
     * Uploads the avatar before the profile. Null arguments leave those fields unchanged. The
     * birthday is formatted in the default time zone, so a value at UTC midnight can come out as
     * the day before west of UTC.
     */
    fun uploadProfile() {
        if (sessionRepository.getTemporaryAvatar() != null)
            sessionRepository.uploadAvatar()
        sessionRepository.uploadProfile(
            name = nameEdited,
            surname = surnameEdited,
            middleName = middleNameEdited,
            withoutMiddleName = if (withoutMiddleNameEdited) withoutMiddleName else null,
            birthday = birthdateEdited?.let { SimpleDateFormat("yyyy-MM-dd").format(Date(it)) },
            cityId = cityEdited?.id,
            placeId = cityEdited?.placeId,
            gender = genderEdited?.value,
        )
    }

    fun clearChanges() {
        Log.v(TAG, "Clear changes")

        nameEdited = null
        surnameEdited = null
        middleNameEdited = null
        cityEdited = null
        birthdateEdited = null
        genderEdited = null
        // This goes through the setter, which can set withoutMiddleNameEdited again, so the flag
        // is reset on the next line. Each setter call above also pushes blank values into the
        // shown data.
        withoutMiddleName = false
        withoutMiddleNameEdited = false
        sessionRepository.deleteTemporaryAvatar()
    }

    /**
     * Call this after the repository's temporary avatar changes. If it was deleted, the avatar
     * becomes null, not the profile avatar.
     */
    fun onAvatarChanged() {
        val personalData = _personalDataFlow.value
        personalData?.avatar = sessionRepository.getTemporaryAvatar()?.let { "file://" + it.absolutePath }
        _personalDataFlow.tryEmit(personalData)
    }

}
