/*
 * Turns the user's personal data and the loaded cities into the state of the profile fill hints
 * screen. Both repository flows are merged through a MediatorLiveData, and a whole
 * FillHintsViewState is rebuilt on each emission. The cities repository is asked for the saved
 * city when only its id is known. Workers must fill more fields than other users before the screen
 * moves from the fill prompt to the check prompt.
 */
package ru.wz.android.profile.personalData.fillHints

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ru.wz.android.R
import ru.wz.android.data.cities.CitiesRepository
import ru.wz.android.data.session.PersonalDataUseCase
import ru.wz.android.data.session.models.Gender
import ru.wz.android.data.session.models.PersonalData
import ru.wz.android.models.City
import ru.wz.android.utils.extensions.byClass.addMultipleSources

@HiltViewModel
internal class FillHintsViewModel @Inject constructor(
	private val personalDataUseCase: PersonalDataUseCase,
	private val citiesRepository: CitiesRepository,
) : ViewModel() {

	private val TAG = javaClass.simpleName

	/**
	 * Reads and writes straight through to the use case, so the flag is stored there and not in
	 * this view model.
	 */
	var withoutMiddleName
		get() = personalDataUseCase.withoutMiddleName
		set(value) { personalDataUseCase.withoutMiddleName = value }

	/**
	 * Created on first access and starts as Loading until a source emits.
	 */
	val viewState by lazy {
		// The lambda captures this flag, so the city request is made at most once per view model
		// even though the state is rebuilt on every emission.
		var isCityRequested = false
		MediatorLiveData<FillHintsViewState>(FillHintsViewState.Loading).apply {
			addMultipleSources(
				personalDataUseCase.personalDataFlow.asLiveData(),
				citiesRepository.citiesFlow.asLiveData(),
			) { personalData, cities ->
				createViewState(personalData, cities).also {
					// Only the city id is known: load the city once so its name can be shown
					if (personalData != null && personalData.city == null && personalData.cityId != 0 && !isCityRequested) {
						isCityRequested = true
						citiesRepository.requestCities(listOf(personalData.cityId))
					}
				}
			}
		}
	}

	private fun createViewState(personalData: PersonalData?, cities: List<City>?): FillHintsViewState {
		return if (personalData == null) {
			FillHintsViewState.Loading
		} else {
			// The check title needs the required fields filled and, for a worker, an avatar too. A
			// worker with every field filled but no avatar still gets the fill title.
			val title = if (isAllFilledIgnoreAvatarAndMiddleName(personalData) && (!personalData.isWorker || personalData.avatar != null)) {
				R.string.profile_fill_hint_title_check
			} else {
				R.string.profile_fill_hint_title
			}
			val name = personalData.name
			val surname = personalData.surname
			val middleName = personalData.middleName
			val birthday = personalData.birthdayToDisplay()
			val gender = personalData.gender
			// Prefers the city object inside the personal data, then falls back to the loaded list
			// matched by cityId. It stays null until the requested city arrives.
			val city = personalData.city?.toFullString()
				?: cities?.firstOrNull { it.id == personalData.cityId }?.toFullString()
			val hasAvatar = personalData.avatar != null
			val isAvatarVisible = !isAllFilledIgnoreAvatarAndMiddleName(personalData) || personalData.avatar == null
			// Branch order matters: missing fields outrank a missing avatar, so an incomplete
			// worker gets the fill advice and not the avatar one.
			val advice = when {
				!isAllFilledIgnoreAvatarAndMiddleName(personalData) -> R.string.profile_fill_hint_advice_fill
				personalData.isWorker && personalData.avatar == null -> R.string.profile_fill_hint_advice_avatar
				else -> R.string.profile_fill_hint_advice_check
			}
			val withoutMiddleNameVisible = personalData.isWorker && personalData.middleName.isNullOrBlank()
			val withoutMiddleName = personalData.withoutMiddleName
			val isFillButtonVisible = !isAllFilledIgnoreAvatarAndMiddleName(personalData)
			val rightButtonType = if (personalData.isWorker && personalData.avatar == null) {
				FillHintsViewState.ButtonType.AVATAR
			} else {
				FillHintsViewState.ButtonType.CORRECT
			}
			// False only for a worker who has an avatar but neither a non-blank middle name nor
			// the without-middle-name flag.
			val isRightButtonEnabled = !personalData.isWorker || personalData.avatar == null || (!personalData.middleName.isNullOrBlank() || personalData.withoutMiddleName)

			FillHintsViewState.State(
				titleRes = title,
				name = name,
				surname = surname,
				middleName = middleName,
				birthday = birthday,
				gender = gender,
				city = city,
				hasAvatar = hasAvatar,
				isAvatarVisible = isAvatarVisible,
				adviceRes = advice,
				withoutMiddleNameVisible = withoutMiddleNameVisible,
				withoutMiddleName = withoutMiddleName,
				fillButtonVisible = isFillButtonVisible,
				rightButtonType = rightButtonType,
				rightButtonEnabled = isRightButtonEnabled,
			)
		}
	}

	/**
	 * Workers need a name, a surname, a birthday in either field, a defined gender and a city
	 * given by id or object. Other users need only a name and a surname.
	 */
	private fun isAllFilledIgnoreAvatarAndMiddleName(personalData: PersonalData): Boolean {
		return if (personalData.isWorker) {
			!personalData.name.isNullOrBlank()
				&& !personalData.surname.isNullOrBlank()
				&& (personalData.birthday != null || personalData.birthdate != null)
				&& personalData.gender != Gender.Undefined
				&& (personalData.cityId != 0 || personalData.city != null)
		} else {
			!personalData.name.isNullOrBlank()
				&& !personalData.surname.isNullOrBlank()
		}
	}
}
