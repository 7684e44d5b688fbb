/*
 * Holds the state of a personal-data editing screen. It merges the use case's personal data, the
 * loaded cities and the profile-post progress into one view state, and exposes one-shot events for
 * avatar errors, dialogs and closing. Text edits are trimmed, stored on the use case and
 * re-validated into errorsViewState. Sending takes two steps: onSendClicked shows a dialog and
 * onDataChecked uploads. The screen closes when finishViewState emits, either after a successful
 * post or through finish().
 */
package ru.wz.android.profile.personalData

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.wz.android.R
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.session.PersonalDataUseCase
import ru.wz.android.data.session.SessionRepository
import ru.wz.android.data.session.models.Gender
import ru.wz.android.data.session.models.PersonalData
import ru.wz.android.models.City
import ru.wz.android.mvp.SingleLiveEvent
import ru.wz.android.network.WZResultCode
import ru.wz.android.network.models.ApiResult
import ru.wz.android.network.models.NetworkRequestState
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel
class PersonalDataViewModel @Inject constructor(
    private val useCase: PersonalDataUseCase,
    private val sessionRepository: SessionRepository,
    private val citiesRepository: CitiesRepository
) :
    ViewModel() {

    private val TAG = javaClass.simpleName

    /**
     * Last city id asked for, so repeated emissions do not repeat the request; 0 doubles as "no
     * city" in the check below.
     */
    private var loadingCityId = 0

    /**
     * Lazy, so the sources are attached and the profile is requested only on first read; until
     * then and while loading, observers see Loading.
     */
    val viewState: MediatorLiveData<PersonalDataViewState> by lazy {
        MediatorLiveData<PersonalDataViewState>(PersonalDataViewState.Loading).apply {
            // Any emission from the three flows rebuilds the state from the latest data, city list
            // and post progress.
            addMultipleSources(
                useCase.personalDataFlow.asLiveData(),
                citiesRepository.citiesFlow.asLiveData(),
                sessionRepository.profilePostProgressFlow.asLiveData()
            ) { data, list, state ->
                createViewState(data, list, state).also { _ ->
                    // Request the city by id once if it is not loaded yet
                    if (data != null && data.city == null && data.cityId != 0 && data.cityId != loadingCityId) {
                        // Set before the request so emissions that arrive while it is pending skip
                        // it: cityId 42 with no city requests once, later emissions with 42 do
                        // nothing, and a switch to 7 requests again.
                        loadingCityId = data.cityId
                        citiesRepository.requestCities(listOf(data.cityId))
                    }
                }
            }
            // Called after the sources are attached, so the resulting profile reaches the
            // mediator.
            sessionRepository.requestProfile()
        }
    }

    /**
     * Starts with the default error state and is replaced whenever a name field is edited.
     */
    val errorsViewState = MutableLiveData(PersonalDataErrorViewState())

    /**
     * Lazy, so collection starts on first read and runs for the life of viewModelScope. Only error
     * results emit; each known code maps to its own string and every other code maps to the
     * unknown-error string.
     */
    val avatarErrorsViewState by lazy {
        SingleLiveEvent<Int>().apply {
            viewModelScope.launch {
                sessionRepository.avatarPostResultFlow.collect {
                    if (it is ApiResult.Error) postValue(
                        when (it.code) {
                            WZResultCode.FileNotReaded -> R.string.avatar_uploading_error_not_readed
                            WZResultCode.FileLengthNotEqualContentLength -> R.string.avatar_uploading_error_not_equal_content_lenght
                            WZResultCode.FileIsNotImage -> R.string.avatar_uploading_error_not_image
                            else -> R.string.avatar_uploading_error_unknown
                        }
                    )
                }
            }
        }
    }

    val dialogsViewState = SingleLiveEvent<PersonalDataDialogsState>()

    /**
     * Lazy, so the success collector starts on first read, or when finish() writes to it. On a
     * successful post it emits once and drops the pending edits.
     */
    val finishViewState by lazy {
        SingleLiveEvent<Unit>().apply {
            sessionRepository
                .profilePostResultFlow
                .onEach {
                    if (it is ApiResult.Success) {
                        this.postValue(Unit)
                        useCase.clearChanges()
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Returns Loading while there is no data or a post is in progress. Read-only profiles hide an
     * empty middle name or birthday, while editable ones always show them. The city text prefers
     * the attached city and otherwise looks up cityId in the loaded list, leaving null if neither
     * matches.
     */
    private fun createViewState(
        personalData: PersonalData?,
        citiesList: List<City>?,
        progress: NetworkRequestState?,
    ): PersonalDataViewState {
        return if (personalData == null || progress == NetworkRequestState.InProgress) {
            PersonalDataViewState.Loading
        } else {
            PersonalDataViewState.State(
                isFillHintVisible = personalData.isWorker &&
                        !personalData.isReadOnly && isNotAllMandatoryFieldsFilled(personalData),
                isMiddleNameVisible = if (personalData.isReadOnly)
                    !personalData.middleName.isNullOrBlank() else true,
                isBirthdayVisible = if (personalData.isReadOnly)
                    !personalData.birthday.isNullOrBlank() else true,
                isSendButtonVisible = useCase.isDataChangedAndValid(),
                avatar = personalData.avatar,
                name = personalData.name.orEmpty(),
                surname = personalData.surname.orEmpty(),
                middleName = personalData.middleName.orEmpty(),
                birthday = personalData.birthdayToDisplay(),
                birthdate = personalData.birthdate?.toLong() ?: 0,
                gender = personalData.gender,
                cityText = personalData.city?.toString()
                    ?: citiesList?.find { it.id == personalData.cityId }?.toString(),
                readOnly = personalData.isReadOnly,
                needAvatarHint = if (personalData.isWorker)
                    personalData.avatar.isNullOrEmpty() else false
            )
        }
    }

    /**
     * A null edited value means the field was not touched, so it gets no error. Checks run in
     * order empty, forbidden symbols, length, so "" reports empty and "A" reports too short.
     */
    private fun createErrorState(): PersonalDataErrorViewState =
        PersonalDataErrorViewState(
            errorName = useCase.nameEdited?.let {
                when {
                    it.isEmpty() -> R.string.profile_error_name_empty
                    !NameValidator.isSymbolsValid(it) -> R.string.profile_error_forbidden_symbol
                    it.length < 2 -> R.string.profile_error_short
                    else -> null
                }
            },
            errorSurname = useCase.surnameEdited?.let {
                when {
                    it.isEmpty() -> R.string.profile_error_surname_empty
                    !NameValidator.isSymbolsValid(it) -> R.string.profile_error_forbidden_symbol
                    it.length < 2 -> R.string.profile_error_short
                    else -> null
                }
            },
            errorMiddleName = useCase.middleNameEdited?.let {
                when {
                    it.isEmpty() -> R.string.profile_error_middle_name_empty
                    !NameValidator.isSymbolsValid(it) -> R.string.profile_error_forbidden_symbol
                    it.length < 2 -> R.string.profile_error_short
                    else -> null
                }
            }
        )

    fun setCity(city: City) {
        useCase.cityEdited = city
    }

    /**
     * Ignored while the state is Loading, because there is no current name to compare against.
     */
    fun onNameChanged(name: String) {
        (viewState.value as? PersonalDataViewState.State)?.let { state ->
            name.trim().let {
                // A trimmed value equal to the current name is not stored, so padding spaces alone
                // create no edit and no error recompute.
                if (state.name != it) {
                    useCase.nameEdited = it
                    Log.v(TAG, "Name changed $name")
                    errorsViewState.value = createErrorState()
                }
            }
        }
    }

    fun onSurnameChanged(surname: String) {
        (viewState.value as? PersonalDataViewState.State)?.let { state ->
            surname.trim().let {
                // Works like onNameChanged: only a trimmed value that differs from the current
                // surname is stored.
                if (state.surname != it) {
                    useCase.surnameEdited = it
                    Log.v(TAG, "Surname changed $surname")
                    errorsViewState.value = createErrorState()
                }
            }
        }

    }

    fun onMiddleNameChanged(middleName: String) {
        Log.v(TAG, "MiddleName changed: $middleName")
        (viewState.value as? PersonalDataViewState.State)?.let { state ->
            middleName.trim().let {
                // Typing any non-blank middle name clears the "without middle name" choice.
                if (it.isNotEmpty()) {
                    useCase.withoutMiddleName = false
                }
                // Before the first edit, the unchanged value is not recorded. Once editing has
                // begun, each differing value is stored, including a return to the original.
                // Example: state "Ivanovich", typing "Ivanovic" starts editing, and typing
                // "Ivanovich" again is still stored.
                if (useCase.middleNameEdited == null) {
                    // Start editing
                    if (it != state.middleName) {
                        Log.v(TAG, "Start editing: ${state.middleName} -> $it")
                        useCase.middleNameEdited = it
                    }
                } else {
                    Log.v(TAG, "Editing in progress: ${state.middleName} -> $it")
                    if (useCase.middleNameEdited != it) {
                        useCase.middleNameEdited = it
                    }
                }
                // Unlike name and surname, errors are recomputed on every call, even when nothing
                // was stored.
                errorsViewState.value = createErrorState()
            }
        }
    }

    fun setBirthdate(birthdate: Long) {
        useCase.birthdateEdited = birthdate
    }

    fun setGender(gender: Gender) {
        useCase.genderEdited = gender
    }


    /**
     * Workers must fill the full set: name, surname, a middle name unless they opted out, gender,
     * city by id or object, a birthday string or birthdate, and an avatar. Other users need only
     * name and surname.
     */
    private fun isNotAllMandatoryFieldsFilled(personalData: PersonalData) =
        if (personalData.isWorker) {
            personalData.name.isNullOrBlank() ||
                    personalData.surname.isNullOrBlank() ||
                    (personalData.middleName.isNullOrBlank() && !personalData.withoutMiddleName) ||
                    personalData.gender == Gender.Undefined ||
                    (personalData.cityId == 0 && personalData.city == null) ||
                    ((personalData.birthday.isNullOrBlank() && personalData.birthdate == null) || personalData.avatar.isNullOrBlank())
        } else {
            personalData.name.isNullOrBlank() ||
                    personalData.surname.isNullOrBlank()
        }

    fun onBackPressed() {
        // Unsaved changes ask for confirmation first; otherwise the screen closes at once.
        if (useCase.isDataChanged()) {
            dialogsViewState.value = PersonalDataDialogsState.CloseDialog
        } else {
            finish()
        }
    }

    fun onDialogExitClicked() {
        finish()
    }

    fun onSendClicked() {
        // Does not upload by itself; the upload starts only when onDataChecked is called after
        // this dialog.
        dialogsViewState.value = PersonalDataDialogsState.FillHintDialog
    }


    fun onDataChecked() {
        applyEditedUser()
    }

    private fun applyEditedUser() {
        Log.v(TAG, "Apply edited user")
        // The screen closes through finishViewState once the post succeeds.
        useCase.uploadProfile()
    }

    private fun finish() {
        Log.v(TAG, "Finish")
        // Edits are cleared before the close event, so the pending changes are discarded whenever
        // the screen exits without posting.
        useCase.clearChanges()
        finishViewState.value = Unit
    }
}
